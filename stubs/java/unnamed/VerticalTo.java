// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo (renamed): one path command.
package unnamed;

public class VerticalTo extends PathNode {
    public final float y;

    public VerticalTo(float y) {
        super(false, false);
        this.y = y;
    }

    @Override
    protected float[] args() {
        return new float[] {y};
    }
}
