package unnamed;

/** The recognizer is ready for speech. */
public final class ReadyEvent implements SpeechEvent {
    public static final ReadyEvent INSTANCE = new ReadyEvent();

    private ReadyEvent() {
    }
}
