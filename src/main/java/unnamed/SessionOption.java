package unnamed;

/** A session target the editor offers as an option (AutomationWidgets.sessionOptions). */
public final class SessionOption {
    public final String id;

    public SessionOption(String id) {
        this.id = id;
    }
}
