package unnamed;

/** A profile avatar download that brought an image (AvatarFetchContinuation). */
public final class AvatarFetchSuccess {
    public final AvatarImage image;

    public AvatarFetchSuccess(AvatarImage image) {
        this.image = image;
    }
}
