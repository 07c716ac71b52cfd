// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class WordBoundaryUtils {
    public WordBoundaryUtils() {}
    public static <R> R nextWordBoundary(String p0, int p1) { return null; }
    public static <R> R previousWordBoundary(String p0, int p1) { return null; }
}
