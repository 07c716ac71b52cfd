// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo (renamed): same command as HorizontalTo.
package unnamed;

public class PathHorizontalTo extends HorizontalTo {
    public PathHorizontalTo(float x) {
        super(x);
    }
}
