// Stand-in for androidx.compose.foundation hoverable (renamed holder; R8 form c(modifier, interactionSource)): marks the node hoverable.
package unnamed;

import androidx.compose.ui.Modifier;

public final class gf8 {
    private gf8() {
    }

    public static ModifierChain c(Modifier modifier, Object interactionSource) {
        return modifier.then(new ValueElement("hoverable", interactionSource));
    }
}
