// Stand-in for androidx.compose.material3 ButtonElevation (renamed): the elevations in dp; the stand-in draws no shadows.
package unnamed;

public final class ButtonElevationSpec {
    public ButtonElevationSpec(float defaultElevation) {
    }
}
