// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DpMath {
    public DpMath() {}
    public static int equal(float p0, float p1) { return 0; }
}
