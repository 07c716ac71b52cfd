// Stand-in for androidx.compose.ui.graphics.vector.PathNode.CurveTo (renamed): one path command.
package unnamed;

/**
 * Not a data class as in Compose, so two equal curves compare by identity.
 */
public class CurveTo extends PathNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(true, false);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    protected float[] args() {
        return new float[] {x1, y1, x2, y2, x3, y3};
    }
}
