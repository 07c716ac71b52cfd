// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorConverter {
    public ColorConverter() {}
    public static int toArgb(long p0) { return ColorMath.toArgb(p0); }
}
