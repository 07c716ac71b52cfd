// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class IntOffset {
    public IntOffset() {}
    public IntOffset(long p0) {}
    public static long plus(long p0, Object p1) { return 0L; }
}
