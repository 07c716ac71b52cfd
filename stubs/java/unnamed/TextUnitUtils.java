// Stand-in for androidx.compose.ui.unit.TextUnit helpers (renamed): packed text-unit parts.
package unnamed;

public class TextUnitUtils {
    public static TextUnitType[] descriptors;

    public static String format(long unit) { return TextUnitMath.format(unit); }
    public static boolean isEqual(long a, long b) { return a == b; }
}
