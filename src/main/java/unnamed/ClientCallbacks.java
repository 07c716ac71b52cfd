package unnamed;

/**
 * Callbacks the gateway web UI's WebViewClientImpl runs. Kind 0 (the only one in the tree): the
 * WebView cannot go on, so the host's counter is bumped and the host builds a new WebView.
 */
public final class ClientCallbacks implements Action {
    public final Object first;
    public final byte kind;

    public ClientCallbacks(Counter counter, byte kind) {
        this.first = counter;
        this.kind = kind;
    }

    @Override
    public void run() {
        Counter counter = (Counter) this.first;
        counter.setIntValue(counter.getIntValue() + 1);
    }
}
