// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo (renamed): same command as LineTo.
package unnamed;

public class LineCommand extends LineTo {
    public LineCommand(float x, float y) {
        super(x, y);
    }
}
