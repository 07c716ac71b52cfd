// Stand-in for androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo (renamed): one path command.
package unnamed;

public class ReflectiveQuadTo extends PathNode {
    public final float x;
    public final float y;

    public ReflectiveQuadTo(float x, float y) {
        super(false, true);
        this.x = x;
        this.y = y;
    }

    @Override
    protected float[] args() {
        return new float[] {x, y};
    }
}
