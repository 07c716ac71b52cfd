/*
 * Passes a stored string to a callback when the action runs. Kind 0 skips the call when the string
 * is null. Every other kind calls the callback even with null.
 */
package unnamed;

public final class StringCallbackAction implements ActionCallback {
    public final byte kind;
    public final Callback3 callback;
    public final String value;

    /**
     * This two-argument form always builds kind 0, so a null value is skipped.
     */
    public StringCallbackAction(Callback3 callback, String value) {
        this.kind = 0;
        this.value = value;
        this.callback = callback;
    }

    public StringCallbackAction(byte b, Callback3 callback3, String str) {
        this.kind = b;
        this.callback = callback3;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = this.value;
                // Only kind 0 guards against null.
                if (str != null) {
                    this.callback.invoke(str);
                }
                return kotlin.Unit.INSTANCE;
            // Kinds 1, 2 and any other value behave the same way.
            case 1:
                this.callback.invoke(this.value);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.value);
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
