// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Size2 {
    public LayoutInput input;
    public Object multiParagraph;
    public ParagraphSet paragraphs;
    public long size;
    public TextLayout textLayout;
    public Size2() {}
    public <R> R boundsAt(int p0) { return null; }
    public <R> R getDirectionAt(int p0) { return null; }
    public <R> R getLeftEdgeAt(int p0) { return null; }
    public <R> R getLineLeft(int p0) { return null; }
    public <R> R getLineRight(int p0) { return null; }
    public <R> R getLineStart(int p0) { return null; }
    public <R> R getParagraphDirection(int p0) { return null; }
    public <R> R getPathForRange(int p0, int p1) { return null; }
    public long getRange(int p0) { return 0L; }
    public <R> R getRightEdgeAt(int p0) { return null; }
    public <R> R getRunAt(int p0) { return null; }
    public boolean hasVisualOverflow() { return false; }
}
