package unnamed;

import java.util.List;

/** Recognized texts, best first; isFinal marks the end of an utterance. */
public final class ResultEvent implements SpeechEvent {
    public final boolean isFinal;
    public final List results;

    public ResultEvent(boolean isFinal, List results) {
        this.isFinal = isFinal;
        this.results = results;
    }
}
