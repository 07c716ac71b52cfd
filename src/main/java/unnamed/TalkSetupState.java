package unnamed;

/** What the voice page's talk provider section shows: talk mode's status line and its error (null when none). */
public final class TalkSetupState {
    public final String status;
    public final String error;

    public TalkSetupState(String status, String error) {
        this.status = status;
        this.error = error;
    }
}
