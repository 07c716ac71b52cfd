// Stand-in for androidx.compose.ui/foundation modifier factories (renamed): graphicsLayer.
package unnamed;

import androidx.compose.ui.Modifier;

public final class LayerModifiers {
    private LayerModifiers() {
    }

    public static ModifierChain layer(Modifier modifier, Object block) {
        return modifier.then(new ValueElement("graphicsLayer", block));
    }

    public static ModifierChain graphicsLayer(Modifier modifier, Object block) {
        return layer(modifier, block);
    }
}
