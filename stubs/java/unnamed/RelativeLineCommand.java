// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (renamed): same command as RelativeLineTo.
package unnamed;

public class RelativeLineCommand extends RelativeLineTo {
    public RelativeLineCommand(float dx, float dy) {
        super(dx, dy);
    }
}
