// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class GeometryFactory {
    public GeometryFactory() {}
    public static <R> R rectOf(long p0, long p1) { return null; }
}
