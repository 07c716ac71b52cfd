// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DrawHelpers {
    public DrawHelpers() {}
    public static <R> R draw(Object p0, FillBrush p1, ColorValue p2, int p3) { return null; }
    public static <R> R renderIcon(Object p0, Object p1, int p2) { return null; }
    public static <R> R restore(DrawContext p0, long p1) { return null; }
}
