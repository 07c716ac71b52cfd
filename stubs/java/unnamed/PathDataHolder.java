// Stand-in for androidx.compose.ui.graphics.Path / AndroidPath (renamed): a path backed by android.graphics.Path.
package unnamed;

/**
 * Offers only moves, lines, quadratic and cubic curves and close, unlike Compose's Path, which
 * also has arcs, added shapes and reset.
 */
public class PathDataHolder {
    public final android.graphics.Path androidPath = new android.graphics.Path();

    public PathDataHolder() {
    }

    public void moveTo(float x, float y) { androidPath.moveTo(x, y); }
    public void relativeMoveTo(float dx, float dy) { androidPath.rMoveTo(dx, dy); }
    public void lineTo(float x, float y) { androidPath.lineTo(x, y); }
    public void relativeLineTo(float dx, float dy) { androidPath.rLineTo(dx, dy); }
    public void quadTo(float x1, float y1, float x2, float y2) { androidPath.quadTo(x1, y1, x2, y2); }
    public void relativeQuadTo(float dx1, float dy1, float dx2, float dy2) { androidPath.rQuadTo(dx1, dy1, dx2, dy2); }
    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) { androidPath.cubicTo(x1, y1, x2, y2, x3, y3); }
    public void relativeCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        androidPath.rCubicTo(dx1, dy1, dx2, dy2, dx3, dy3);
    }
    public void close() { androidPath.close(); }
}
