// Stand-in for androidx.compose.ui.unit Constraints (renamed; the boxed value class): the same packed long that h02
// reads and i02 builds; the statics are h02's.
package unnamed;

public class MillisWrapper extends h02 {
    public final long value;

    public MillisWrapper(long value) {
        this.value = value;
        this.a = value;
    }

    public static boolean equalsRaw(long a, long b) { return a == b; }

    public static String format(long c) {
        return "Constraints(minWidth = " + h02.j(c) + ", maxWidth = " + bound(h02.h(c)) + ", minHeight = " + h02.i(c)
                + ", maxHeight = " + bound(h02.g(c)) + ")";
    }

    static String bound(int v) { return v == Integer.MAX_VALUE ? "Infinity" : String.valueOf(v); }

    @Override
    public boolean equals(Object other) {
        return other instanceof MillisWrapper && ((MillisWrapper) other).value == value;
    }

    @Override
    public int hashCode() { return Long.hashCode(value); }

    @Override
    public String toString() { return format(value); }
}
