// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo (renamed): same command as RelativeMoveTo.
package unnamed;

public class PathPoint extends RelativeMoveTo {
    public PathPoint(float dx, float dy) {
        super(dx, dy);
    }
}
