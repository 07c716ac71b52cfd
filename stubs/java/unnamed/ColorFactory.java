// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorFactory {
    public ColorFactory() {}
    public static <R> R create(float p0, float p1, float p2, float p3, ColorModelSpace p4) { return null; }
    public static long fromArgb(long p0) { return ColorMath.fromArgb(p0); }
}
