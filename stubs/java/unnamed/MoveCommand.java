// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo (renamed): same command as MoveTo.
package unnamed;

public class MoveCommand extends MoveTo {
    public MoveCommand(float x, float y) {
        super(x, y);
    }
}
