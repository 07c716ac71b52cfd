// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class IntOffsets {
    public IntOffsets() {}
    public static <R> R plus(long p0, Object p1) { return null; }
}
