// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ShapeProvider {
    public ShapeProvider() {}
    public <R> R createOutline(long p0, LayoutDirection p1, Object p2) { return null; }
}
