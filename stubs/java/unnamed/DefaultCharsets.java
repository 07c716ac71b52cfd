// Stand-in for kotlin.text.Charsets (renamed, as OkHttp's request body reads it): DEFAULT = UTF-8.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DefaultCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private DefaultCharsets() {
    }
}
