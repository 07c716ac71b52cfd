// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class CommonUtils {
    public CommonUtils() {}
    public static boolean equal(Object p0, Object p1) { return java.util.Objects.equals(p0, p1); }
    public static <R> R finish(StringBuilder p0, String p1, String p2) { return null; }
    public static <R> R hashLong(int p0, int p1, long p2) { return null; }
    public static float luminance(long p0) { return ColorMath.luminance(p0); }
    public static long toColor(long p0) { return ColorMath.fromArgb(p0); }
}
