// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo (renamed): same command as HorizontalTo.
package unnamed;

public class HorizontalToNode extends HorizontalTo {
    public HorizontalToNode(float x) {
        super(x);
    }
}
