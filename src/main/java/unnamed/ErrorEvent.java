package unnamed;

/** The recognizer failed with one of SpeechRecognizer's ERROR_* codes. */
public final class ErrorEvent implements SpeechEvent {
    public final int code;

    public ErrorEvent(int code) {
        this.code = code;
    }
}
