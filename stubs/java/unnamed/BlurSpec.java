// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class BlurSpec {
    public float blurRadius;
    public int blurTileMode;
    public java.util.List colorEffects;
    public float colorEffectsAlphaModulate;
    public Object contentOffset;
    public Object contentSize;
    public Brush mask;
    public float noiseFactor;
    public float scale;
    public BlurSpec() {}
}
