// Stand-in for androidx.compose.ui.unit.TextUnit helpers (renamed): packed text-unit parts.
package unnamed;

public class TextUnitUtils {
    public static TextUnitType[] descriptors;

    public static void checkArithmetic(long unit) { TextUnitMath.checkArithmetic(unit); }
    public static String format(long unit) { return TextUnitMath.format(unit); }
    public static boolean isEqual(long a, long b) { return a == b; }
    /** A value with the given unit type bits. */
    public static long pack(float value, long type) { return TextUnitMath.pack(type, value); }
}
