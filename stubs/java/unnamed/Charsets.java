// Stand-in for kotlin.text.Charsets (renamed): the standard charsets.
package unnamed;

public final class Charsets {
    public static final java.nio.charset.Charset UTF_8 = java.nio.charset.StandardCharsets.UTF_8;

    private Charsets() {
    }
}
