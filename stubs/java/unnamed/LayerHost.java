// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LayerHost {
    public LayerHost() {}
    public <R> R releaseLayer(GraphicsLayer p0) { return null; }
}
