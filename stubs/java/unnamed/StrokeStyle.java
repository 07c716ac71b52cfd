// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class StrokeStyle {
    public float width;
    public StrokeStyle() {}
    public StrokeStyle(int p0, float p1, int p2, float p3, int p4) {}
}
