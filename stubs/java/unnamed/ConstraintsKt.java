// Stand-in for androidx.compose.ui.unit ConstraintsKt (renamed): Constraints$default builds the packed long of i02.
package unnamed;

public class ConstraintsKt {
    public ConstraintsKt() {}
    public static long Constraints$default(int p0, int p1, int p2, int p3, int p4) { return i02.b(p0, p1, p2, p3, p4); }
}
