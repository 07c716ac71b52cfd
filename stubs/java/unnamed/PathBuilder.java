// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (renamed): collects path commands.
package unnamed;

import java.util.ArrayList;

/**
 * Offers only part of Compose's PathBuilder: it has no relative move, relative or smooth
 * quadratic, or relative arc methods, and the commands are a public list field rather than a
 * getter.
 */
public class PathBuilder {
    public final ArrayList nodes = new ArrayList(32);

    public PathBuilder() {
    }

    /** The form the code calls; the byte is a default-argument marker and carries nothing. */
    public PathBuilder(byte defaults) {
    }

    private PathBuilder add(PathNodeBase node) {
        nodes.add(node);
        return this;
    }

    public PathBuilder close() { return add(Close.INSTANCE); }
    public PathBuilder moveTo(float x, float y) { return add(new MoveTo(x, y)); }
    public PathBuilder lineTo(float x, float y) { return add(new LineTo(x, y)); }
    public PathBuilder lineToRelative(float dx, float dy) { return add(new RelativeLineTo(dx, dy)); }
    public PathBuilder relativeLineTo(float dx, float dy) { return lineToRelative(dx, dy); }
    public PathBuilder horizontalLineTo(float x) { return add(new HorizontalTo(x)); }
    public PathBuilder horizontalLineToRelative(float dx) { return add(new RelativeHorizontalTo(dx)); }
    public PathBuilder relativeHorizontalLineTo(float dx) { return horizontalLineToRelative(dx); }
    public PathBuilder verticalLineTo(float y) { return add(new VerticalTo(y)); }
    public PathBuilder verticalLineToRelative(float dy) { return add(new RelativeVerticalTo(dy)); }
    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add(new CurveTo(x1, y1, x2, y2, x3, y3));
    }
    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add(new RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }
    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        return add(new ReflectiveCurveTo(x1, y1, x2, y2));
    }
    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        return add(new RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
    }
    public PathBuilder quadTo(float x1, float y1, float x2, float y2) { return add(new QuadTo(x1, y1, x2, y2)); }
    public PathBuilder arcTo(float rx, float ry, float theta, boolean large, boolean sweep, float x, float y) {
        return add(new ArcTo(rx, ry, theta, large, sweep, x, y));
    }
}
