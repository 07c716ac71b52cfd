/*
 * Tappable node that presents a switch to accessibility and autofill. applySemantics reports On or
 * Off from _checked, the switch role, a toggle autofill value built from the same flag, and a
 * click action. The constructor keeps onChange and the initial state in fields and also hands both
 * to the superclass callback.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class ToggleSwitchNode extends TappableNode {
    public boolean _checked;
    public UnaryFunction onCheckedChange;
    public final CameraStreamMapTask toggleSemantics;

    public ToggleSwitchNode(boolean z, Callback2 callback2, boolean z2, SemanticRole semanticRole, UnaryFunction onChange) {
        super(callback2, null, false, z2, null, semanticRole, new BooleanCallbackLambda(onChange, z, (byte) 6));
        this._checked = z;
        this.onCheckedChange = onChange;
        this.toggleSemantics = new CameraStreamMapTask(this, (byte) 0);
    }

    @Override
    public final void applySemantics(ConfigHolder configHolder) {
        ContentProperties.setToggleableState(configHolder, this._checked ? SwitchState.On : SwitchState.Off);
        ContentProperties.setRole(configHolder, SemanticRoles.switchRole);
        ContentProperties.setAutofillValue(configHolder, new JsDeferredAccessor(AutofillValue.forToggle(this._checked)));
        ContentProperties.setOnClick(configHolder, new ConfigLambda(configHolder, (byte) 1));
    }
}
