// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Bush {
    public Bush() {}
    public static <R> R commit(Object p0) { return null; }
    public static <R> R set(Object p0, Object p1, Object p2) { return null; }
}
