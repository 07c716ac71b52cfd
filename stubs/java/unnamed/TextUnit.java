// Stand-in for androidx.compose.ui.unit.TextUnit helpers (renamed): packed text-unit parts.
package unnamed;

public class TextUnit {
    public static long fromDouble(double value) { return TextUnitMath.sp((float) value); }
    public static long fromInt(int value) { return TextUnitMath.sp(value); }
}
