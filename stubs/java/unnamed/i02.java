// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class i02 {
    public i02() {}
    public static <R> R a(Object p0, Object p1, int p2, int p3) { return null; }
    public static <R> R b(int p0, int p1, int p2, int p3, int p4) { return null; }
    public static <R> R h(int p0, int p1, int p2, int p3) { return null; }
}
