package unnamed;

/** What the node service's notification shows (payload, a StatusPayload) with the locale version it was read under (timestamp). */
public final class StatusEvent {
    public final Object payload;
    public final long timestamp;

    public StatusEvent(Object payload, long timestamp) {
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
