// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo (renamed): same command as MoveTo.
package unnamed;

public class MoveStep extends MoveTo {
    public MoveStep(float x, float y) {
        super(x, y);
    }
}
