// Stand-in for androidx.compose.ui.geometry.Offset (renamed): a packed float pair (x high, y low) and its maths.
package unnamed;

public class OptionalValue {
    public final long packed;
    public final long packedValue;
    public final long value;

    public OptionalValue(long packed) {
        this.packed = packed;
        this.packedValue = packed;
        this.value = packed;
    }

    static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static boolean areEqual(long a, long b) { return a == b; }
    public static boolean isEqual(long a, long b) { return a == b; }
    public static boolean offsetEquals(long a, long b) { return a == b; }
    public static boolean same(long a, long b) { return a == b; }

    /** Distance from the origin. */
    public static float c(long offset) {
        float x = x(offset), y = y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** a - b. */
    public static long d(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    /** a + b. */
    public static long e(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long plus(long a, long b) {
        return e(a, b);
    }

    /** The offset scaled by factor. */
    public static long f(float factor, long offset) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    public static long times(float factor, long offset) {
        return f(factor, offset);
    }

    public static String format(long offset) {
        return "Offset(" + x(offset) + ", " + y(offset) + ")";
    }

    public static String packedToString(long offset) { return format(offset); }
    public static String offsetToString(long offset) { return format(offset); }

    @Override
    public boolean equals(Object other) {
        return other instanceof OptionalValue && ((OptionalValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return format(packed);
    }
}
