// Stand-in for Compose colorspace's DoubleFunction interface (renamed).
package unnamed;

public interface yk2 {
    double a(double p0);
}
