// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Geometry {
    public Geometry() {}
    public static Rect2 rectOf(long p0, long p1) { return null; }
    public static RoundedPath roundedPath(DrawCache p0, float p1) { return null; }
}
