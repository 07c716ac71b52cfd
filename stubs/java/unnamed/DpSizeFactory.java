// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DpSizeFactory {
    public DpSizeFactory() {}
    public static <R> R of(float p0, float p1) { return null; }
}
