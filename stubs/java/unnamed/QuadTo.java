// Stand-in for androidx.compose.ui.graphics.vector.PathNode.QuadTo (renamed): one path command.
package unnamed;

public class QuadTo extends PathNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadTo(float x1, float y1, float x2, float y2) {
        super(false, true);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    protected float[] args() {
        return new float[] {x1, y1, x2, y2};
    }
}
