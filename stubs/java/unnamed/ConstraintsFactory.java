// Stand-in for androidx.compose.ui.unit Constraints builders (renamed): the packed long i02 builds and h02 reads.
package unnamed;

public final class ConstraintsFactory {
    private ConstraintsFactory() {}

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) { return i02.a(minWidth, maxWidth, minHeight, maxHeight); }
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) { return i02.a(minWidth, maxWidth, minHeight, maxHeight); }
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) { return i02.a(minWidth, maxWidth, minHeight, maxHeight); }
    /** The default-argument form (mask bits 1, 2, 4, 8 pick the defaults). */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) { return i02.b(minWidth, maxWidth, minHeight, maxHeight, mask); }

    /** The constraints shrunk by horizontal and vertical pixels (minimums and bounded maximums, not below 0). */
    public static long create(int horizontal, int vertical, long c) {
        return i02.a(shrink(h02.j(c), horizontal), shrink(h02.h(c), horizontal), shrink(h02.i(c), vertical), shrink(h02.g(c), vertical));
    }

    static int shrink(int v, int by) {
        return v == Integer.MAX_VALUE ? v : Math.max(0, v - by);
    }

    /** A height fitted into the constraints' height range. */
    public static int resolveDimension(int height, long c) {
        return Math.max(h02.i(c), Math.min(height, h02.g(c)));
    }
}
