// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LineMetrics {
    public LineMetrics() {}
    public <R> R lineBottom(int p0) { return null; }
    public int lineForOffset(int p0) { return 0; }
    public float lineTop(int p0) { return 0f; }
}
