// Stand-in for androidx.compose.foundation.selection SelectableKt (renamed holder): Modifier.selectable(selected, enabled,
// role, onClick), a click handler like clickable; a trailing int is the mask of arguments left to default (2 enabled, 4 role).
package unnamed;

import androidx.compose.ui.Modifier;

public final class Toggleable {
    private Toggleable() {
    }

    public static ModifierChain selectable(Modifier modifier, boolean selected, boolean enabled, Object role, Object onClick, int mask) {
        return modifier.then(new ClickableElement((mask & 2) != 0 || enabled, null, (mask & 4) != 0 ? null : role, onClick));
    }
}
