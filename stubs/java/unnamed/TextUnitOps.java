// Stand-in for androidx.compose.ui.unit.TextUnit helpers (renamed): packed text-unit parts.
package unnamed;

public class TextUnitOps {
    public static String describe(long unit) { return TextUnitMath.format(unit); }
    public static float getValue(long unit) { return TextUnitMath.value(unit); }
    public static boolean isEm(long unit) { return TextUnitMath.isEm(unit); }
}
