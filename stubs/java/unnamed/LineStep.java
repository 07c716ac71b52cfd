// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo (renamed): same command as LineTo.
package unnamed;

public class LineStep extends LineTo {
    public LineStep(float x, float y) {
        super(x, y);
    }
}
