// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DpUtils {
    public DpUtils() {}
    public static <R> R widthOf(long p0) { return null; }
}
