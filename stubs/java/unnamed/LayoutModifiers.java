// Stand-in for androidx.compose.ui/foundation modifier factories (renamed): onGloballyPositioned.
package unnamed;

import androidx.compose.ui.Modifier;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static ModifierChain onLayout(Modifier modifier, Object onPositioned) {
        return modifier.then(new ValueElement("onGloballyPositioned", onPositioned));
    }
}
