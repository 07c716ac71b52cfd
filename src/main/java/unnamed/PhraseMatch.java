package unnamed;

/** A wake word as it stood in the transcript, and the command spoken after it. */
public final class PhraseMatch {
    public final String phrase;
    public final String command;

    public PhraseMatch(String phrase, String command) {
        this.phrase = phrase;
        this.command = command;
    }
}
