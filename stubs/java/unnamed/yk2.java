// Stand-in for Compose colorspace's DoubleFunction interface (renamed).
package unnamed;

public interface yk2 {
    default double a(double p0) { return 0.0; }
}
