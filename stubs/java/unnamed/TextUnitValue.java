// Stand-in for androidx.compose.ui.unit.TextUnit helpers (renamed): packed text-unit parts.
package unnamed;

public class TextUnitValue {
    public final long packed;

    public TextUnitValue(long packed) { this.packed = packed; }

    public static float getRawValue(long unit) { return TextUnitMath.value(unit); }
    public static long getType(long unit) { return TextUnitMath.type(unit); }
    public static float value(long unit) { return TextUnitMath.value(unit); }
}
