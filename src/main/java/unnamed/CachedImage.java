package unnamed;

/**
 * A row of cached_images: the image bytes fetched from source for one gateway.
 */
public final class CachedImage {
    public final String gatewayId;
    public final String source;
    public final String mimeType;
    public final byte[] bytes;
    public final long accessedAtMs;

    public CachedImage(String gatewayId, String source, String mimeType, byte[] bytes, long accessedAtMs) {
        this.gatewayId = gatewayId;
        this.source = source;
        this.mimeType = mimeType;
        this.bytes = bytes;
        this.accessedAtMs = accessedAtMs;
    }
}
