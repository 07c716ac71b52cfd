package unnamed;

/** A system.notify channel choice: channel name suffix, importance and user-visible label. */
public final class ScoreEntry {
    public final Object id;
    public final Object importance;
    public final Object label;

    public ScoreEntry(Object id, Object importance, Object label) {
        this.id = id;
        this.importance = importance;
        this.label = label;
    }
}
