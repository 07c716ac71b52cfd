// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LayerPropertyScope {
    /** The layer's alpha (graphicsLayer { alpha = ... }). */
    public float alpha = 1.0f;

    public LayerPropertyScope() {}
}
