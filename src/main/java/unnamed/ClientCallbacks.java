package unnamed;

/**
 * A counter bump. Kind 0, the gateway web UI's WebViewClientImpl: the WebView cannot go on, so the
 * host's counter is bumped and the host builds a new WebView. Kind 2, the share screen's Refresh:
 * the counter keys the screen's load, which runs again.
 */
public final class ClientCallbacks implements Action {
    public final Object first;

    public ClientCallbacks(Counter counter, byte kind) {
        this.first = counter;
    }

    @Override
    public void run() {
        Counter counter = (Counter) this.first;
        counter.setIntValue(counter.getIntValue() + 1);
    }
}
