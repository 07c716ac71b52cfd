// Stand-in for Compose's Color(argb) and toArgb() (renamed), through ColorMath.
package unnamed;

public class ColorConversions {
    public ColorConversions() {}
    public static int toArgb(long p0) { return ColorMath.toArgb(p0); }
}
