package unnamed;

/** Requests to scroll the message list (to the newest message, or to a message id), and the input to focus after. */
public final class ScrollRequests {
    public final Config config = new Config();
    public final SnapshotMutableState request = new SnapshotMutableState(null);

    public static final class Config {
        public InputFocus focusTarget;
    }

    /** Asks for messageId, or for the newest message when it is null. */
    public void scrollTo(String messageId) {
        request.setValue(messageId == null ? "" : messageId);
    }

    /** The pending request (an id, "" for the newest), taken once. */
    public String take() {
        String value = (String) request.getValue();
        if (value != null) {
            request.setValue(null);
        }
        return value;
    }
}
