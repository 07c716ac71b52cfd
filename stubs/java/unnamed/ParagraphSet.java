// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ParagraphSet {
    public int lineCount;
    public int width;
    public ParagraphSet() {}
}
