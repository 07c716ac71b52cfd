/*
 * Two no-argument callbacks, b and d, neither of which returns a value.
 */
package unnamed;

public interface lw1 {
    void b();

    void d();
}
