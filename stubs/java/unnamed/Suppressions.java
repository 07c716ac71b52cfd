// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Suppressions {
    public Suppressions() {}
    public static void addSuppressed(Throwable p0, Throwable p1) {
        if (p0 != p1) {
            p0.addSuppressed(p1);
        }
    }
}
