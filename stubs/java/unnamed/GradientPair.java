// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class GradientPair {
    public GradientPair() {}
    public GradientPair(Brush p0, Shape p1) {}
}
