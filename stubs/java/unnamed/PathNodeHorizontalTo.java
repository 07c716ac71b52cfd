// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo (renamed): same command as HorizontalTo.
package unnamed;

public class PathNodeHorizontalTo extends HorizontalTo {
    public PathNodeHorizontalTo(float x) {
        super(x);
    }
}
