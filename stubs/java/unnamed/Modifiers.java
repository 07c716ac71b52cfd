// Stand-in for androidx.compose.ui/foundation modifier factories (renamed): materialize, then, graphicsLayer.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Modifiers {
    private Modifiers() {
    }

    public static ModifierChain materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static ModifierChain then(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }

    public static ModifierChain layer(Modifier modifier, Object block) {
        return LayerModifiers.layer(modifier, block);
    }
}
