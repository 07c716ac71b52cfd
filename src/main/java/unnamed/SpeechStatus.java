package unnamed;

/** The phase of reading a chat message aloud. */
public enum SpeechStatus {
    Speaking,
    Failed,
}
