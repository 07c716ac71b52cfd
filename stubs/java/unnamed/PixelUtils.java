// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class PixelUtils {
    public PixelUtils() {}
    public static <R> R nextGraphemeBoundary(int p0, String p1) { return null; }
    public static int previousGraphemeBoundary(int p0, String p1) { return 0; }
}
