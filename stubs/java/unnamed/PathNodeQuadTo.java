// Stand-in for androidx.compose.ui.graphics.vector.PathNode.QuadTo (renamed): same command as QuadTo.
package unnamed;

public class PathNodeQuadTo extends QuadTo {
    public PathNodeQuadTo(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}
