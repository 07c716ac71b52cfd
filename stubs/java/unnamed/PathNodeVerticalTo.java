// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo (renamed): same command as VerticalTo.
package unnamed;

public class PathNodeVerticalTo extends VerticalTo {
    public PathNodeVerticalTo(float y) {
        super(y);
    }
}
