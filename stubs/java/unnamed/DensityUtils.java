// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DensityUtils {
    public DensityUtils() {}
    public DensityUtils(long p0) {}
    public static float minDimension(long p0) { return Math.min(Float.intBitsToFloat((int) (p0 >>> 32)), Float.intBitsToFloat((int) p0)); }
    public static boolean sizeEquals(long p0, long p1) { return p0 == p1; }
    public static String sizeToString(long p0) { return "Size(" + Float.intBitsToFloat((int) (p0 >>> 32)) + ", " + Float.intBitsToFloat((int) p0) + ")"; }
}
