package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Composable field bodies of the onboarding steps; kind 0 is the setup code step's "Setup code"
 * field: a full-width text field showing the code typed so far, each edit handed to the change
 * handler. (The class's body is not in the tree; this is what its one caller, the enter setup code
 * step, gives it: the kind, the change handler and the current text.)
 */
public final class SetupCodeField implements Function2 {
    public final Callback3 onValueChange;
    public final String value;

    public SetupCodeField(byte kind, Callback3 onValueChange, String value) {
        this.onValueChange = onValueChange;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        int flags = (Integer) changed;
        if (comp.shouldExecute(flags & 1, (flags & 3) != 2)) {
            MaterialTextField.field(this.value, this.onValueChange, SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), true, null, null, comp);
        } else {
            comp.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
