package unnamed;

/**
 * A workspace file to hand to another app (DeferredAction kind 3): its path-like name, its content as
 * text or, when base64 is set, base64-encoded bytes, and its MIME type ("" when unknown).
 */
public final class ShareFile {
    public final String name;
    public final String content;
    public final boolean base64;
    public final String mimeType;

    public ShareFile(String name, String content, boolean base64, String mimeType) {
        this.name = name;
        this.content = content;
        this.base64 = base64;
        this.mimeType = mimeType;
    }
}
