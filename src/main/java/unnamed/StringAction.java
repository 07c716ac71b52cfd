/*
 * An ActionCallback that hands its fixed message to its ValueCallback when run, then returns Unit.
 * All eight branches, including the default for bytes outside 0 to 6, make the identical invoke
 * call, so kind does not change what run does.
 */
package unnamed;

public final class StringAction implements ActionCallback {
    public final byte kind;
    public final ValueCallback handler;
    public final String message;

    /**
     * The parameters come in the order kind, handler, message, whereas StateAction takes its kind
     * last.
     */
    public StringAction(byte kind, ValueCallback handler, String message) {
        this.kind = kind;
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final Object run() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.handler.invoke(this.message);
                return unit;
            case 1:
                this.handler.invoke(this.message);
                return unit;
            case 2:
                this.handler.invoke(this.message);
                return unit;
            case 3:
                this.handler.invoke(this.message);
                return unit;
            case 4:
                this.handler.invoke(this.message);
                return unit;
            case 5:
                this.handler.invoke(this.message);
                return unit;
            case 6:
                this.handler.invoke(this.message);
                return unit;
            default:
                this.handler.invoke(this.message);
                return unit;
        }
    }
}
