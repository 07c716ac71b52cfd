// Stand-in for androidx.compose.ui Modifier.Companion (renamed alias of s85).
package unnamed;

public class Colors extends ModifierRoot {
    public static final ModifierCompanion INSTANCE = s85.a;
    public static final ModifierCompanion DEFAULT = s85.a;
    public static final ModifierCompanion a = s85.a;
    public static final ModifierCompanion empty = s85.a;
    public static final ModifierCompanion base = s85.a;
    public static final ModifierCompanion Companion = s85.a;
    public static final ModifierCompanion BASE = s85.a;
    public static final ModifierCompanion EMPTY = s85.a;

    Colors() {
    }
}
