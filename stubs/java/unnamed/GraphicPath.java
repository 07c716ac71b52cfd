// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class GraphicPath {
    public GraphicPath() {}
    public <R> R translate(long p0) { return null; }
}
