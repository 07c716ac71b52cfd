package unnamed;

/** The gateway deleted the share link (ShareClient.delete). */
public final class ShareDeleted {
    public static final ShareDeleted INSTANCE = new ShareDeleted();

    private ShareDeleted() {
    }
}
