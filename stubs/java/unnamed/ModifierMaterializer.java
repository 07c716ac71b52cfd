// Stand-in for androidx.compose.ui ComposedModifierKt.materializeModifier: the modifier an emitted node gets. The
// stand-in's modifiers are all plain elements (none is composed), so the modifier is handed on as it is.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ModifierChain materialize(Composer composer, Modifier modifier) {
        return CombinedModifier.wrap(modifier);
    }
}
