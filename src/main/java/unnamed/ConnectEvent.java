package unnamed;

/** A link that a tapped row opens through the UI's URI handler (DeferredAction kind 1); payload is the URI. */
public final class ConnectEvent {
    public final Object payload;

    public ConnectEvent(Object payload) {
        this.payload = payload;
    }
}
