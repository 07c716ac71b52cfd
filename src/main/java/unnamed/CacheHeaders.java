/*
 * Holds a list of items and a shared header map that sets Cache-Control to private with a one-year
 * max-age.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class CacheHeaders {
    public static final Map CACHE_CONTROL_HEADERS = Map.of("Cache-Control", "private, max-age=31536000");
    public final ArrayList items;

    public CacheHeaders(ArrayList items) {
        this.items = items;
    }
}
