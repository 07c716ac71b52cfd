// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class z87 {
    public z87() {}
    public static <R> R k(b97 p0, Object p1) { return null; }
}
