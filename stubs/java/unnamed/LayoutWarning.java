// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LayoutWarning {
    public LayoutWarning() {}
    public static <R> R warn(String p0) { return null; }
}
