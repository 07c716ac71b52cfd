// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo (renamed): one path command.
package unnamed;

public class RelativeVerticalTo extends PathNode {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(false, false);
        this.dy = dy;
    }

    @Override
    protected float[] args() {
        return new float[] {dy};
    }
}
