// Stand-in for androidx.compose.ui/foundation modifier factories (renamed): layout, onGloballyPositioned.
package unnamed;

import androidx.compose.ui.Modifier;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static ModifierChain layout(Modifier modifier, Object measure) {
        return modifier.then(new ValueElement("layout", measure));
    }

    public static ModifierChain onLayout(Modifier modifier, Object onPositioned) {
        return modifier.then(new ValueElement("onGloballyPositioned", onPositioned));
    }

    public static ModifierChain layoutModifier(Modifier modifier, Object value, Object other) {
        return modifier.then(new ValueElement("layout", value, other));
    }
}
