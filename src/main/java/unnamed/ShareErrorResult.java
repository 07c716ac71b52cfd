package unnamed;

/** A share-link list request that failed. */
public final class ShareErrorResult {
    public final ShareError error;

    public ShareErrorResult(ShareError error) {
        this.error = error;
    }
}
