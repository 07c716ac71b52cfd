// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DrawStates {
    public DrawStates() {}
    public static <R> R restore(Object p0, long p1) { return null; }
}
