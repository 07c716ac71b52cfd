package unnamed;

/** A wake phrase was heard: the recognizer stops while the command is handled. */
public final class TriggerEvent implements SpeechEvent {
    public final long requestId;

    public TriggerEvent(long requestId) {
        this.requestId = requestId;
    }
}
