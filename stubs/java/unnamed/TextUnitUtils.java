// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextUnitUtils {
    public static TextUnitType[] descriptors;
    public TextUnitUtils() {}
    public static <R> R checkArithmetic(long p0) { return null; }
    public static <R> R format(long p0) { return null; }
    public static boolean isEqual(long p0, long p1) { return p0 == p1; }
}
