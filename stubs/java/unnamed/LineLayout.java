// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LineLayout {
    public LineLayout() {}
    public float getLineForOffset(int p0) { return 0f; }
}
