// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ShadowEffects {
    public ShadowEffects() {}
    public static <R> R buildShadowEffect(android.content.Context p0, android.graphics.RenderEffect p1, float p2, Object p3, float p4) { return null; }
    public static <R> R createNoiseShader(android.content.Context p0, float p1) { return null; }
}
