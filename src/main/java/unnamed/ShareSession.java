package unnamed;

/** An incoming Android share in progress; sink (a ShareSink) takes its result. */
public final class ShareSession {
    public final Object sink;

    public ShareSession(Object sink) {
        this.sink = sink;
    }
}
