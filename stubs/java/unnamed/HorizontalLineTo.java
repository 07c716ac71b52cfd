// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo (renamed): same command as HorizontalTo.
package unnamed;

public class HorizontalLineTo extends HorizontalTo {
    public HorizontalLineTo(float x) {
        super(x);
    }
}
