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

    public static boolean areEqual(long a, long b) { return a == b; }
    public static boolean isEqual(long a, long b) { return a == b; }
    public static boolean same(long a, long b) { return a == b; }

    public static String format(long offset) {
        return "Offset(" + x(offset) + ", " + y(offset) + ")";
    }

    public static String packedToString(long offset) { return format(offset); }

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
