// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class GraphicsScope {
    public GraphicsScope() {}
    public <R> R setClip(boolean p0) { return null; }
    public <R> R setShape(ShapeAdapter p0) { return null; }
}
