// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public interface yk2 {
    default double a(double p0) { return 0.0; }
}
