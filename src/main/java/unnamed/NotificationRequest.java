package unnamed;

/** Parameters of a system.notify request: title, body, priority and silent setting. */
public final class NotificationRequest {
    public final String title;
    public final String body;
    public final String priority;
    public final String silent;

    public NotificationRequest(String title, String body, String priority, String silent) {
        this.title = title;
        this.body = body;
        this.priority = priority;
        this.silent = silent;
    }
}
