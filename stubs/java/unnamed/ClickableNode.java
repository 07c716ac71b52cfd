// Stand-in for androidx.compose.foundation ClickableNode: gives the OnClick action (and Disabled when disabled), and a
// toggle's state (ToggleableElement's) as ToggleableState.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickableNode extends u85 implements SemanticsNode {
    public ClickableElement element;
    public ToggleState toggleState;

    public ClickableNode(ClickableElement element) {
        this.element = element;
        this.h = NodeKinds.ANY | NodeKinds.SEMANTICS | NodeKinds.POINTER_INPUT;
    }

    /** Runs the click handler (a function of no arguments, or of one, which gets Unit). */
    @SuppressWarnings("unchecked")
    public boolean click() {
        if (!element.enabled) {
            return false;
        }
        Object onClick = element.onClick;
        if (onClick instanceof Function0) {
            ((Function0<Object>) onClick).invoke();
        } else {
            ((Function1<Object, Object>) onClick).invoke(Unit.INSTANCE);
        }
        return true;
    }

    @Override
    public void applySemantics(SemanticsReceiver receiver) {
        if (element.role != null) {
            receiver.set(SemanticsProperties.ROLE, element.role);
        }
        if (toggleState != null) {
            receiver.set(SemanticsProperties.TOGGLEABLE_STATE, toggleState);
        }
        receiver.set(SemanticsActions.ON_CLICK, new AccessibilityAction(element.onClickLabel, (Function0<Boolean>) this::click));
        if (!element.enabled) {
            receiver.set(SemanticsProperties.DISABLED, Unit.INSTANCE);
        }
    }

    @Override
    public boolean mergesDescendantSemantics() {
        return true;
    }
}
