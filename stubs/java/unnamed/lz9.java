// Stand-in for androidx.compose.ui onGloballyPositioned (renamed holder; R8 form b(modifier, onPositioned)): see LayoutModifiers.
package unnamed;

import androidx.compose.ui.Modifier;

public final class lz9 {
    private lz9() {
    }

    public static ModifierChain b(Modifier modifier, Object onPositioned) {
        return LayoutModifiers.onLayout(modifier, onPositioned);
    }
}
