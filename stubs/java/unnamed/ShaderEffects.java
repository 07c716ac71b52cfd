// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ShaderEffects {
    public ShaderEffects() {}
    public static <R> R apply(DrawScope2 p0, String p1, String p2, Object p3) { return null; }
    public static <R> R render(ShaderSpec p0, Object p1, int p2) { return null; }
}
