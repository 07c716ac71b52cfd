// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class BlurEffectFactory {
    public BlurEffectFactory() {}
    public static <R> R createBlurEffect(android.content.Context p0, Object p1, Object p2) { return null; }
}
