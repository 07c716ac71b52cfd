// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class PathUtils {
    public PathUtils() {}
    public static <R> R addToPath(java.util.List p0, PathDataHolder p1) { return null; }
}
