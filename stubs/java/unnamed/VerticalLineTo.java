// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo (renamed): same command as VerticalTo.
package unnamed;

public class VerticalLineTo extends VerticalTo {
    public VerticalLineTo(float y) {
        super(y);
    }
}
