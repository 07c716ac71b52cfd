// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LinearGradientSpec {
    public LinearGradientSpec() {}
    public LinearGradientSpec(java.util.List p0, Object p1, long p2, long p3) {}
}
