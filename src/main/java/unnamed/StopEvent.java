package unnamed;

/** Asks the recognizer to stop listening. */
public final class StopEvent implements SpeechEvent {
    public final long requestId;

    public StopEvent(long requestId) {
        this.requestId = requestId;
    }
}
