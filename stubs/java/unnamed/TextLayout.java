// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextLayout {
    public Object bounds;
    public LayoutInput input;
    public Object layoutInput;
    public int lineCount;
    public LineLayout lines;
    public float width;
    public TextLayout() {}
    public Bounds getBoundingBox(int p0) { return null; }
    public float getLineBottom(int p0) { return 0f; }
    public int getLineForOffset(int p0) { return 0; }
    public int getLineForVerticalPosition(float p0) { return 0; }
    public <R> R getLineTop(int p0) { return null; }
    public <R> R getOffsetAtLine(int p0, boolean p1) { return null; }
    public <R> R getOffsetForPacked(long p0) { return null; }
    public <R> R getPathForRange(int p0, int p1) { return null; }
    public <R> R positionOf(long p0) { return null; }
    public <R> R rangeOf(int p0, int p1) { return null; }
}
