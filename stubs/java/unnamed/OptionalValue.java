// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class OptionalValue {
    public long packed;
    public long packedValue;
    public Object value;
    public OptionalValue() {}
    public OptionalValue(long p0) {}
    public static boolean areEqual(long p0, long p1) { return p0 == p1; }
    public static float c(long p0) { return 0f; }
    public static <R> R d(long p0, long p1) { return null; }
    public static <R> R e(long p0, long p1) { return null; }
    public static <R> R f(float p0, long p1) { return null; }
    public static <R> R format(long p0) { return null; }
    public static boolean isEqual(long p0, long p1) { return p0 == p1; }
    public static boolean offsetEquals(long p0, long p1) { return p0 == p1; }
    public static String offsetToString(long p0) { return "Offset(" + Float.intBitsToFloat((int) (p0 >>> 32)) + ", " + Float.intBitsToFloat((int) p0) + ")"; }
    public static String packedToString(long p0) { return "Offset(" + Float.intBitsToFloat((int) (p0 >>> 32)) + ", " + Float.intBitsToFloat((int) p0) + ")"; }
    public static long plus(Object p0, long p1) { return 0L; }
    public static boolean same(long p0, long p1) { return p0 == p1; }
    public static <R> R times(float p0, long p1) { return null; }
}
