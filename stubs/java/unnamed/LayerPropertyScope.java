// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LayerPropertyScope {
    public LayerPropertyScope() {}
    public <R> R getDensity() { return null; }
    public <R> R setAlpha(Object p0) { return null; }
    public <R> R setAmbientShadowColor(Object p0) { return null; }
    public <R> R setBlendMode(Object p0) { return null; }
    public <R> R setCameraDistance(Object p0) { return null; }
    public <R> R setClip(Object p0) { return null; }
    public <R> R setColorFilter(Object p0) { return null; }
    public <R> R setCompositingStrategy(Object p0) { return null; }
    public <R> R setRenderEffect(Object p0) { return null; }
    public <R> R setRenderHint(Object p0) { return null; }
    public <R> R setRotationX(Object p0) { return null; }
    public <R> R setRotationY(Object p0) { return null; }
    public <R> R setRotationZ(Object p0) { return null; }
    public <R> R setScaleX(Object p0) { return null; }
    public <R> R setScaleY(Object p0) { return null; }
    public <R> R setShadowElevation(Object p0) { return null; }
    public <R> R setShape(Object p0) { return null; }
    public <R> R setSpotShadowColor(Object p0) { return null; }
    public <R> R setTransformOrigin(Object p0) { return null; }
    public <R> R setTranslationX(Object p0) { return null; }
    public <R> R setTranslationY(Object p0) { return null; }
}
