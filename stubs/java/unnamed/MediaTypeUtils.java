// Stand-in for okhttp3 MediaType.get (renamed): parses a media type, throwing IllegalArgumentException when malformed.
package unnamed;

public final class MediaTypeUtils {
    private MediaTypeUtils() {
    }

    public static ParsedMediaType parse(String text) {
        return new ParsedMediaType(okhttp3.MediaType.get(text));
    }
}
