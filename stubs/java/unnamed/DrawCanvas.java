// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DrawCanvas {
    public Object graphicsLayer;
    public Object transform;
    public DrawCanvas() {}
    public <R> R canvas() { return null; }
    public static <R> R clipRect(DrawCanvas p0, Rect2 p1) { return null; }
    public <R> R density() { return null; }
    public <R> R drawPath(Object p0, HighlightPaint p1) { return null; }
    public <R> R layoutDirection() { return null; }
    public <R> R restore() { return null; }
    public <R> R save() { return null; }
    public <R> R size() { return null; }
}
