package unnamed;

/** Navigation event: close what is open and go back to the chat. */
public final class CloseEvent implements NavEvent {
    public static final CloseEvent INSTANCE = new CloseEvent();

    private CloseEvent() {
    }

    @Override
    public String toString() {
        return "Close";
    }
}
