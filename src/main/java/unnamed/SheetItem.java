package unnamed;

/** One thing a chat screen sheet shows: its id (a session key, an approval id, a message id) and title. */
public final class SheetItem {
    public final String id;
    public final String title;

    public SheetItem(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
