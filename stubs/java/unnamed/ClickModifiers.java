// Stand-in for androidx.compose.ui/foundation modifier factories (renamed): clickable; a trailing int is the mask of arguments left to default.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ClickModifiers {
    private ClickModifiers() {
    }

    /** clickable(enabled, onClickLabel, role, onClick) with the default mask (bit 0 enabled, 1 label, 2 role) */
    public static ModifierChain clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Object onClick,
            int mask) {
        return modifier.then(new ClickableElement((mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : onClickLabel,
                (mask & 4) != 0 ? null : role, onClick));
    }

    public static ModifierChain clickable(Modifier modifier, Object onClick) {
        return modifier.then(new ClickableElement(true, null, null, onClick));
    }
}
