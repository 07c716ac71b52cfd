// Stand-in for Compose's GraphicsLayerScope (renamed): the layer's alpha.
package unnamed;

public class LayerPropertyScope {
    /** The layer's alpha (graphicsLayer { alpha = ... }). */
    public float alpha = 1.0f;

    public LayerPropertyScope() {}
}
