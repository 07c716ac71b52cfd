// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo (renamed): same command as MoveTo.
package unnamed;

public class PathNodeMoveTo extends MoveTo {
    public PathNodeMoveTo(float x, float y) {
        super(x, y);
    }
}
