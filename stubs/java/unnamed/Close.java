// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close (renamed): ends the current subpath.
package unnamed;

public class Close extends PathNode {
    public static final Close INSTANCE = new Close();

    protected Close() {
        super(false, false);
    }

    @Override
    protected float[] args() {
        return new float[0];
    }
}
