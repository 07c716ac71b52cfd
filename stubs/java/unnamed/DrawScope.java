// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DrawScope {
    public DrawScope() {}
    public static <R> R F(DrawScope p0, VectorPath p1, long p2, float p3, StrokeStyle p4, int p5, int p6) { return null; }
    public static <R> R drawArc(DrawScope p0, long p1, float p2, float p3, long p4, long p5, StrokeStyle p6, int p7) { return null; }
    public static <R> R drawCircle(DrawScope p0, long p1, float p2, long p3, float p4, Object p5, int p6) { return null; }
    public static <R> R drawLine(DrawScope p0, long p1, long p2, long p3, float p4, int p5, int p6) { return null; }
    public static <R> R drawPath(DrawScope p0, VectorPath p1, long p2, float p3, Object p4, int p5, int p6) { return null; }
    public static <R> R drawRoundRect(DrawScope p0, long p1, long p2, long p3, long p4, Object p5, float p6, int p7) { return null; }
    public static <R> R drawScaled(DrawScope p0, Object p1, long p2, long p3, float p4, int p5, int p6) { return null; }
    public long e() { return 0L; }
    public long getCenter() { return 0L; }
    public Object getDrawContext() { return null; }
    public <R> R getLayoutDirection() { return null; }
    public long getSize() { return 0L; }
    public float l0(float p0) { return 0f; }
    public int toPx(float p0) { return 0; }
    public static <R> R v(DrawScope p0, long p1, long p2, long p3, long p4, StrokeStyle p5, float p6, int p7) { return null; }
}
