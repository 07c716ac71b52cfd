package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The string resource id of each source text that has a translation (LocalizedStringsKt looks keys up here). This
 * build ships no translated string resources, so the table is empty and every text falls back to itself.
 */
public final class ResourceIdMap {
    public static final Map<String, Integer> ids = Collections.emptyMap();

    private ResourceIdMap() {
    }
}
