// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class wfa {
    public wfa() {}
    public static <R> R d(ve8 p0, jg4 p1) { return null; }
}
