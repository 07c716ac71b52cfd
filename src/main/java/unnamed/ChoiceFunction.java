/*
 * Builds a SelectionDisposer for the held host when invoked with a DisposableScope; the kind byte
 * set at construction picks the disposer's mode.
 */
package unnamed;

public final class ChoiceFunction implements UnaryFunction {
    public final byte kind;
    public final SelectionHost host;

    public ChoiceFunction(SelectionHost selectionHost, byte b) {
        this.kind = b;
        this.host = selectionHost;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableScope scope = (DisposableScope) obj;
        // Kind 0 gives disposer mode 0; every other kind value, not only 1, gives mode 1.
        switch (this.kind) {
            case 0:
                return new SelectionDisposer(this.host, (byte) 0);
            default:
                return new SelectionDisposer(this.host, (byte) 1);
        }
    }
}
