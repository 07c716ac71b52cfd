package unnamed;

/** Receives the result of an incoming Android share (DeferredAction kind 2). */
public interface ShareSink {
    void accept(ShareResult result);
}
