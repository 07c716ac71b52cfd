// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class OutlineStroke {
    public OutlineStroke() {}
    public static <R> R drawBorder(DrawCanvas p0, ShapeOutline p1, Object p2) { return null; }
}
