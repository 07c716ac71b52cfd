// Stand-in for androidx.compose.ui.unit Constraints (renamed; the boxed value class): the same packed long that h02
// reads and i02 builds; the statics hand on to them.
package unnamed;

public class MillisWrapper extends h02 {
    public final long value;

    public MillisWrapper(long value) {
        this.value = value;
        this.a = value;
    }

    public static int j(long c) { return h02.j(c); }
    public static int h(long c) { return h02.h(c); }
    public static int i(long c) { return h02.i(c); }
    public static int g(long c) { return h02.g(c); }
    public static int maxWidth(long c) { return h02.h(c); }
    public static int maxHeight(long c) { return h02.g(c); }
    public static boolean hasBoundedWidth(long c) { return h02.h(c) != Integer.MAX_VALUE; }
    public static boolean hasBoundedHeight(long c) { return h02.g(c) != Integer.MAX_VALUE; }
    public static boolean areEqual(long a, long b) { return a == b; }
    public static boolean equalsRaw(long a, long b) { return a == b; }
    public static boolean equalsValue(long a, long b) { return a == b; }

    public static String format(long c) {
        return "Constraints(minWidth = " + h02.j(c) + ", maxWidth = " + bound(h02.h(c)) + ", minHeight = " + h02.i(c)
                + ", maxHeight = " + bound(h02.g(c)) + ")";
    }

    public static String describe(long c) { return format(c); }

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
