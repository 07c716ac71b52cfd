// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Suppressions {
    public Suppressions() {}
    public static <R> R addSuppressed(Throwable p0, Throwable p1) { return null; }
}
