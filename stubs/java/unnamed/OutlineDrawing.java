// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class OutlineDrawing {
    public OutlineDrawing() {}
    public static <R> R drawFill(DrawCanvas p0, ShapeOutline p1, PaintCache p2) { return null; }
}
