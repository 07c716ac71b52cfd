package unnamed;

/**
 * An encoded photo, one name for its three forms: JPEG bytes with the size and quality they were
 * encoded at, the base64 text of an encoded image with its size, or the base64 text with its bytes.
 */
public final class EncodedImage {
    public final int width;
    public final int height;
    public final int quality;
    public final byte[] bytes;
    public final String base64;

    public EncodedImage(int width, int height, int quality, byte[] bytes) {
        this.width = width;
        this.height = height;
        this.quality = quality;
        this.bytes = bytes;
        this.base64 = null;
    }

    public EncodedImage(String base64, int width, int height) {
        this.base64 = base64;
        this.width = width;
        this.height = height;
        this.quality = -1;
        this.bytes = null;
    }

    public EncodedImage(String base64, byte[] bytes) {
        this.base64 = base64;
        this.bytes = bytes;
        this.width = -1;
        this.height = -1;
        this.quality = -1;
    }

    @Override
    public String toString() {
        return "EncodedImage(width=" + width + ", height=" + height + ", quality=" + quality
                + ", bytes=" + (bytes == null ? 0 : bytes.length) + ")";
    }
}
