// Stand-in for Compose's drawing Stroke (renamed): a stroke width (cap, join and miter taken as arguments).
package unnamed;

public class StrokeStyle {
    public StrokeStyle(int p0, float p1, int p2, float p3, int p4) {}
}
