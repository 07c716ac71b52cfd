// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo (renamed): same command as VerticalTo.
package unnamed;

public class VerticalStep extends VerticalTo {
    public VerticalStep(float y) {
        super(y);
    }
}
