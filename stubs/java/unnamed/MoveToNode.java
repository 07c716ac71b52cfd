// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo (renamed): same command as MoveTo.
package unnamed;

public class MoveToNode extends MoveTo {
    public MoveToNode(float x, float y) {
        super(x, y);
    }
}
