// Stand-in for androidx.compose.ui.unit.TextUnit (renamed): packed text sizes (sp, em).
package unnamed;

/**
 * A text unit is a packed long: the unit type in the high 32 bits (0 unspecified, 1 sp, 2 em) and
 * the float value's bits in the low 32.
 */
public final class TextUnitMath {
    public static final long TYPE_UNSPECIFIED = 0L;
    public static final long TYPE_SP = 1L << 32;
    public static final long TYPE_EM = 2L << 32;
    public static final long UNSPECIFIED = pack(TYPE_UNSPECIFIED, Float.NaN);

    private TextUnitMath() {
    }

    public static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long sp(float value) {
        return pack(TYPE_SP, value);
    }

    public static long em(float value) {
        return pack(TYPE_EM, value);
    }

    public static long type(long unit) {
        return unit & 0xff00000000L;
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xffffffffL));
    }

    public static boolean isSp(long unit) {
        return type(unit) == TYPE_SP;
    }

    public static boolean isEm(long unit) {
        return type(unit) == TYPE_EM;
    }

    public static boolean isUnspecified(long unit) {
        return type(unit) == TYPE_UNSPECIFIED;
    }

    /** Arithmetic on an unspecified unit is an error. */
    public static void checkArithmetic(long unit) {
        if (isUnspecified(unit)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    public static String format(long unit) {
        if (isSp(unit)) return value(unit) + ".sp";
        if (isEm(unit)) return value(unit) + ".em";
        return "Unspecified";
    }
}
