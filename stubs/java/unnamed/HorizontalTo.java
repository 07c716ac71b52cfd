// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo (renamed): one path command.
package unnamed;

public class HorizontalTo extends PathNode {
    public final float x;

    public HorizontalTo(float x) {
        super(false, false);
        this.x = x;
    }

    @Override
    protected float[] args() {
        return new float[] {x};
    }
}
