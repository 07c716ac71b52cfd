// Stand-in for androidx.compose.ui Modifier.Companion (renamed alias of s85).
package unnamed;

public class EmptyModifier extends Colors {
    public static final ModifierCompanion INSTANCE = s85.a;
    public static final ModifierCompanion a = s85.a;
    public static final ModifierCompanion instance = s85.a;

    EmptyModifier() {
    }
}
