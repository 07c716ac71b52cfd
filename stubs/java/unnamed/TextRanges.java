// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextRanges {
    public TextRanges() {}
    public static <R> R of(int p0, int p1) { return null; }
}
