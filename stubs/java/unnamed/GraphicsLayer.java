// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class GraphicsLayer {
    public GraphicsLayer() {}
    public static Config2 graphicsLayer(Object p0, boolean p1, Object p2) { return null; }
    public <R> R setAlpha(float p0) { return null; }
    public <R> R setBlendMode(int p0) { return null; }
    public <R> R setCompositingStrategy(int p0) { return null; }
}
