// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo (renamed): same command as LineTo.
package unnamed;

public class PathLineTo extends LineTo {
    public PathLineTo(float x, float y) {
        super(x, y);
    }
}
