/*
 * Adapts a String callback for the model picker: forwards the value to another Callback3, then
 * dismisses the picker and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ChainedStringAction implements Callback3 {
    public final byte kind;
    public final Callback3 callback;
    public final ModelPickerState pickerState;

    public ChainedStringAction(Callback3 callback, ModelPickerState pickerState, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.pickerState = pickerState;
    }

    @Override
    public final Object accept(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ModelPickerState pickerState = this.pickerState;
        Callback3 callback = this.callback;
        String value = (String) arg;
        // Both kind values run the same steps, so the picker closes only after the callback
        // returns; a null argument throws at getClass before either call.
        switch (kind) {
            case 0:
                {
                    value.getClass();
                    callback.accept(value);
                    pickerState.dismiss();
                    return unit;
                }
            default:
                {
                    value.getClass();
                    callback.accept(value);
                    pickerState.dismiss();
                    return unit;
                }
        }
    }
}
