// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class GraphicsLayers {
    public GraphicsLayers() {}
    public static <R> R graphicsLayer(Object p0, Object p1) { return null; }
}
