// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ParagraphSet {
    public int lineCount;
    public int width;
    public ParagraphSet() {}
    public <R> R getLineEnd(int p0, boolean p1) { return null; }
    public <R> R getLineForOffset(int p0) { return null; }
    public <R> R getLineForPosition(float p0) { return null; }
    public <R> R getLineTop(int p0) { return null; }
    public static <R> R paintBrush(ParagraphSet p0, DrawCanvas p1, Brush2 p2, float p3, Object p4, Decoration p5, DrawStyle2 p6) { return null; }
    public static <R> R paintColor(ParagraphSet p0, DrawCanvas p1, long p2, Object p3, Decoration p4, DrawStyle2 p5) { return null; }
}
