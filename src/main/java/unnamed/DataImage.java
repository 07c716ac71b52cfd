package unnamed;

/** An image given inline as a data: URI: its MIME type and base64 payload. */
public final class DataImage {
    public final String mimeType;
    public final String data;

    public DataImage(String mimeType, String data) {
        this.mimeType = mimeType;
        this.data = data;
    }
}
