// Stand-in for androidx.compose.ui Modifier.Companion (renamed alias of s85): the class of the one empty modifier.
package unnamed;

public final class ModifierCompanion extends BaseModifier {
    public static final ModifierCompanion INSTANCE = s85.a;

    ModifierCompanion() {
    }
}
