// Stand-in for androidx.compose.ui.geometry Offset as a boxed value (renamed): x and y as float bits packed in one long.
package unnamed;

public final class PackedOffset {
    public final long packed;
    public final long packedValue;
    public final long bits;

    public PackedOffset(long packed) {
        this.packed = packed;
        this.packedValue = packed;
        this.bits = packed;
    }

    /** Offset.plus: the sum of the x parts and of the y parts. */
    public static long plus(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "Offset(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ")";
    }
}
