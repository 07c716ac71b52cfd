// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo (renamed): same command as VerticalTo.
package unnamed;

public class PathVerticalTo extends VerticalTo {
    public PathVerticalTo(float y) {
        super(y);
    }
}
