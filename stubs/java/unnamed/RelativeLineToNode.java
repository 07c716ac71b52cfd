// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (renamed): same command as RelativeLineTo.
package unnamed;

public class RelativeLineToNode extends RelativeLineTo {
    public RelativeLineToNode(float dx, float dy) {
        super(dx, dy);
    }
}
