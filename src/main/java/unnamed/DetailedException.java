package unnamed;

public final class DetailedException extends Exception {
    public final SessionToken detail;

    public DetailedException(String message, SessionToken detail) {
        super(message);
        this.detail = detail;
    }
}
