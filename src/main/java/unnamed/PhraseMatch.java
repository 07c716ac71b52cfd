package unnamed;

/** The command spoken after a wake word in the transcript. */
public final class PhraseMatch {
    public final String command;

    public PhraseMatch(String phrase, String command) {
        this.command = command;
    }
}
