// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo (renamed): same command as RelativeVerticalTo.
package unnamed;

public class RelativeVerticalToNode extends RelativeVerticalTo {
    public RelativeVerticalToNode(float dy) {
        super(dy);
    }
}
