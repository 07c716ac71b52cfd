// Stand-in for androidx.compose.material3 ButtonElevation (renamed): the elevations in dp; the stand-in draws no shadows.
package unnamed;

public final class ButtonElevationSpec {
    public final float defaultElevation;

    public ButtonElevationSpec(float defaultElevation) {
        this.defaultElevation = defaultElevation;
    }
}
