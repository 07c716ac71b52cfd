// Stand-in for androidx.compose.foundation.selection SelectableKt (renamed holder): Modifier.selectable(selected, enabled,
// role, onClick), a click handler like clickable whose node is Selected or not; a trailing int is the mask of arguments left
// to default (2 enabled, 4 role).
package unnamed;

import androidx.compose.ui.Modifier;

public final class Toggleable {
    private Toggleable() {
    }

    public static ModifierChain selectable(Modifier modifier, boolean selected, boolean enabled, Object role, Object onClick, int mask) {
        Modifier marked = SemanticsModifiers.semantics(modifier, false, (kotlin.jvm.functions.Function1<Object, Object>) receiver -> {
            ((SemanticsReceiver) receiver).set(SemanticsProperties.SELECTED, selected);
            return kotlin.Unit.INSTANCE;
        });
        return marked.then(new ClickableElement((mask & 2) != 0 || enabled, null, (mask & 4) != 0 ? null : role, onClick));
    }

    /** Modifier.toggleable(value, interactionSource, indication, enabled, role, onValueChange): a click hands !value on. */
    public static ModifierChain toggleable(Modifier modifier, boolean value, Object interactionSource, boolean enabled, Object role, Object onValueChange) {
        kotlin.jvm.functions.Function0<Object> onClick = () -> ((kotlin.jvm.functions.Function1) onValueChange).invoke(!value);
        return modifier.then(new ToggleableElement(value ? ToggleState.On : ToggleState.Off, interactionSource, null, enabled, role, onClick));
    }
}
