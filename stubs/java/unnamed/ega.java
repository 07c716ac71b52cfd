// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ega {
    public ega() {}
    public static <R> R d(ig4 p0) { return null; }
}
