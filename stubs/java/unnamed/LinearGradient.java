// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LinearGradient {
    public LinearGradient() {}
    public LinearGradient(java.util.ArrayList p0, java.util.ArrayList p1, long p2, long p3) {}
}
