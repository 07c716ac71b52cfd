// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DensityUtils {
    public DensityUtils() {}
    public DensityUtils(long p0) {}
    public static float minDimension(long p0) { return 0f; }
    public static boolean sizeEquals(long p0, long p1) { return false; }
    public static <R> R sizeToString(long p0) { return null; }
}
