// Stand-in for androidx.compose.ui.unit.TextUnit helpers (renamed): packed text-unit parts.
package unnamed;

public class TextUnitTypes {
    public static boolean isSame(long type, long other) { return type == other; }
}
