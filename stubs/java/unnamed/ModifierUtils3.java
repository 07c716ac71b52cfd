// Stand-in for androidx.compose.ui ComposedModifierKt.materializeModifier (renamed): hands on to ModifierMaterializer.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierUtils3 {
    private ModifierUtils3() {
    }

    public static ModifierChain d(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
