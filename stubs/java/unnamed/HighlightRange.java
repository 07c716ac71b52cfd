// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class HighlightRange {
    public HighlightRange() {}
    public HighlightRange(int p0, int p1) {}
}
