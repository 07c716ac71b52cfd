// Stand-in for androidx.compose.ui ComposedModifierKt.materializeModifier (renamed): hands on to ModifierMaterializer.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static ModifierChain materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
