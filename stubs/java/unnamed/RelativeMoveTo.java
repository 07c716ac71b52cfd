// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo (renamed): one path command.
package unnamed;

public class RelativeMoveTo extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(false, false);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    protected float[] args() {
        return new float[] {dx, dy};
    }
}
