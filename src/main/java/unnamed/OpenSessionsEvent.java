package unnamed;

/** Navigation event: show the sessions list. */
public final class OpenSessionsEvent implements NavEvent {
    public static final OpenSessionsEvent INSTANCE = new OpenSessionsEvent();

    private OpenSessionsEvent() {
    }

    @Override
    public String toString() {
        return "OpenSessions";
    }
}
