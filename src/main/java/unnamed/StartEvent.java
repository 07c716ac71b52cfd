package unnamed;

/** Asks the recognizer to listen; seq is the controller's listening attempt it belongs to. */
public final class StartEvent implements SpeechEvent {
    public final long requestId;
    public final long seq;

    public StartEvent(long requestId, long seq) {
        this.requestId = requestId;
        this.seq = seq;
    }
}
