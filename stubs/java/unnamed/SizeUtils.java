// Stand-in for androidx.compose.ui.unit / geometry helpers (renamed holder): an int as sp, and a packed Size times a factor.
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    /** value.sp */
    public static long e(int value) {
        return TextUnitMath.sp((float) value);
    }

    /** Size.times(factor): both packed float halves (width high, height low) multiplied. */
    public static long toPackedSize(float factor, long size) {
        float width = Float.intBitsToFloat((int) (size >> 32)) * factor;
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) * factor;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
