// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class IntOffset {
    public IntOffset() {}
    public IntOffset(long p0) {}
}
