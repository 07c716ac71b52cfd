// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextRangeUtils {
    public TextRangeUtils() {}
    public static <R> R pack(int p0, int p1) { return null; }
}
