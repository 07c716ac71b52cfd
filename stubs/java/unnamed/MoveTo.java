// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo (renamed): one path command.
package unnamed;

/**
 * One move-to command, whose args() gives x then y.
 */
public class MoveTo extends PathNode {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        super(false, false);
        this.x = x;
        this.y = y;
    }

    @Override
    protected float[] args() {
        return new float[] {x, y};
    }
}
