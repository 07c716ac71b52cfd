// Stand-in for androidx.compose.ui.unit.TextUnit helpers (renamed): packed text-unit parts.
package unnamed;

public class TextUnitBits {
    /** The unit type bits (0 unspecified, 1L << 32 sp, 2L << 32 em). */
    public static long type(long unit) { return TextUnitMath.type(unit); }
    public static float value(long unit) { return TextUnitMath.value(unit); }
}
