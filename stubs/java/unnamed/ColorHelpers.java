// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorHelpers {
    public ColorHelpers() {}
    public static <R> R withAlpha(int p0, int p1) { return null; }
}
