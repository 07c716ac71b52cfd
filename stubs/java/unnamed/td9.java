// Stand-in for androidx.compose.foundation ClickableKt.combinedClickable (R8 name d): (modifier, enabled, onClickLabel,
// role, onLongClickLabel, onLongClick, onClick, defaults mask). The stand-in has no long press: the click is handed on.
package unnamed;

import androidx.compose.ui.Modifier;

public final class td9 {
    private td9() {
    }

    public static ModifierChain d(Object modifier, boolean enabled, Object onClickLabel, Object role, Object onLongClickLabel,
            Object onLongClick, Object onClick, int defaults) {
        boolean on = (defaults & 2) != 0 || enabled;
        return ClickModifiers.clickable((Modifier) modifier, on, (String) onClickLabel, role, onClick, 0);
    }
}
