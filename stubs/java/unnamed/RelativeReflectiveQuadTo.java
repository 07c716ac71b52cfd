// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo (renamed): one path command.
package unnamed;

public class RelativeReflectiveQuadTo extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(false, true);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    protected float[] args() {
        return new float[] {dx, dy};
    }
}
