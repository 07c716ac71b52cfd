// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DpSizeParts {
    public DpSizeParts() {}
    public static <R> R height(long p0) { return null; }
    public static <R> R width(long p0) { return null; }
}
