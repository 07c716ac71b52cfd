package unnamed;

/** Downloaded avatar bytes and their image MIME type (null when the server named no image type). */
public final class AvatarImage {
    public final String mimeType;
    public final byte[] bytes;

    public AvatarImage(String mimeType, byte[] bytes) {
        this.mimeType = mimeType;
        this.bytes = bytes;
    }
}
