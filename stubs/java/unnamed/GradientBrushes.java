// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class GradientBrushes {
    public GradientBrushes() {}
    public static <R> R gradient(int p0, java.util.List p1) { return null; }
}
