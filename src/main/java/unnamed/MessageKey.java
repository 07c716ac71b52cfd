package unnamed;

/** An entry of the chat activity list, identified by its key (for example "question:m1"). */
public abstract class MessageKey {
    public final String key;

    protected MessageKey(String key) {
        this.key = key;
    }
}
