// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class PainterFactory {
    public PainterFactory() {}
    public static AsyncPainter rememberPainter(ImageRequest p0, Object p1, int p2) { return null; }
}
