package unnamed;

/** The gateway has no such share link (ShareClient.delete: a 404, or an id that cannot be one). */
public final class ShareNotFound {
    public static final ShareNotFound INSTANCE = new ShareNotFound();

    private ShareNotFound() {
    }
}
