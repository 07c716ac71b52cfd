// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo (renamed): same command as HorizontalTo.
package unnamed;

public class HorizontalStep extends HorizontalTo {
    public HorizontalStep(float x) {
        super(x);
    }
}
