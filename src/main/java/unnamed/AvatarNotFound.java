package unnamed;

/** The server has no avatar for the user (HTTP 404). */
public final class AvatarNotFound {
    public static final AvatarNotFound INSTANCE = new AvatarNotFound();

    private AvatarNotFound() {
    }
}
