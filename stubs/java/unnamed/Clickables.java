// Stand-in for androidx.compose.foundation ClickableKt (renamed holder; R8 forms), handed on to ClickModifiers.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Clickables {
    private Clickables() {
    }

    public static ModifierChain clickable(Modifier modifier, Object onClick) {
        return ClickModifiers.clickable(modifier, onClick);
    }

    /** selectable(selected, onClick): clickable; the selected state is not kept. */
    public static ModifierChain clickable(Modifier modifier, boolean selected, Object onClick) {
        return ClickModifiers.clickable(modifier, onClick);
    }

    /** clickable(enabled, onClickLabel, role, onClick) with the default mask (bit 0 enabled, 1 label, 2 role) */
    public static ModifierChain clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role,
            Object onClick, int mask) {
        return ClickModifiers.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
