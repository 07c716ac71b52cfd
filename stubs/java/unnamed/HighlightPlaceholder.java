// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class HighlightPlaceholder {
    public HighlightPlaceholder() {}
    public HighlightPlaceholder(String p0, int p1) {}
}
