// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ConstraintsKt {
    public ConstraintsKt() {}
    public static <R> R Constraints$default(int p0, int p1, int p2, int p3, int p4) { return null; }
}
