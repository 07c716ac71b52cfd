// Stand-in for okhttp3 MediaType (renamed): hands on to a real okhttp3.MediaType.
package unnamed;

import java.nio.charset.Charset;

public final class ParsedMediaType {
    public final okhttp3.MediaType mediaType;
    /** The media type as text, e.g. "image/png". */
    public final String value;

    public ParsedMediaType(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
        this.value = mediaType.toString();
    }

    public Charset charset(Charset defaultValue) {
        return mediaType.charset(defaultValue);
    }

    @Override
    public String toString() {
        return value;
    }
}
