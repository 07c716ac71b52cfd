// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class PaintScope {
    public PaintScope() {}
    public static <R> R drawBackground(PaintScope p0, long p1, long p2, long p3, float p4, int p5, int p6) { return null; }
    public DrawCanvas drawContext() { return null; }
    public Object getCanvasState() { return null; }
}
