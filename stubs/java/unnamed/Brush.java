// Stand-in for androidx.compose.ui.graphics.Brush (renamed): what a shape or path is filled with.
package unnamed;

public abstract class Brush {
    protected Brush() {
    }
}
