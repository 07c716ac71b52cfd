// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo (renamed): one path command.
package unnamed;

/**
 * Equality is identity here, unlike Compose.
 */
public class LineTo extends PathNode {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        super(false, false);
        this.x = x;
        this.y = y;
    }

    @Override
    protected float[] args() {
        return new float[] {x, y};
    }
}
