package unnamed;

/** A share link that could not be made. */
public final class ShareFailure {
    public final ShareError error;

    public ShareFailure(ShareError error) {
        this.error = error;
    }
}
