// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo (renamed): same command as MoveTo.
package unnamed;

public class PathMoveTo extends MoveTo {
    public PathMoveTo(float x, float y) {
        super(x, y);
    }
}
