// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ShapeAdapter {
    public ShapeAdapter() {}
    public ShapeAdapter(GraphicPath p0, byte p1) {}
}
