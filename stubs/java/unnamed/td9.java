// Stand-in for androidx.compose.foundation ClickableKt.combinedClickable (R8 name d): (modifier, enabled, onClickLabel,
// role, onLongClickLabel, onLongClick, onClick, defaults mask). The click is handed on; a long click is the semantics'
// OnLongClick action, as Compose exposes it (no gesture detection here).
package unnamed;

import androidx.compose.ui.Modifier;

public final class td9 {
    private td9() {
    }

    public static ModifierChain d(Object modifier, boolean enabled, Object onClickLabel, Object role, Object onLongClickLabel,
            Object onLongClick, Object onClick, int defaults) {
        boolean on = (defaults & 2) != 0 || enabled;
        ModifierChain clickable = ClickModifiers.clickable((Modifier) modifier, on, (String) onClickLabel, role, onClick, 0);
        return onLongClick == null ? clickable : SemanticsModifiers.semantics(clickable, false, (kotlin.jvm.functions.Function1<Object, Object>) r -> {
            ((SemanticsReceiver) r).set(SemanticsActions.ON_LONG_CLICK, new AccessibilityAction((String) onLongClickLabel, onLongClick));
            return kotlin.Unit.INSTANCE;
        });
    }
}
