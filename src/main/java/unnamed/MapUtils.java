/*
 * Static helpers for LiteMap values. One merges entries from another map into a mutable copy. The
 * other acts on a null argument or passes control to FormatErrorReporter.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapUtils {
    /**
     * With a null other, an empty map returns normally while a non-empty one ends in a
     * NullPointerException from throw null; a non-null other calls FormatErrorReporter.report.
     */
    public static void clearIfNull(Object target, Object other) {
        LiteMap map = (LiteMap)target;
        if (other == null) {
            if (!map.isEmpty()) {
                Iterator iterator = map.entrySet().iterator();
                if (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    entry.getKey();
                    entry.getValue();
                    throw null;
                }
            }
        } else {
            FormatErrorReporter.report();
        }

    }

    /**
     * Returns target itself when source is empty; otherwise entries from source overwrite equal
     * keys.
     */
    public static LiteMap putAllIfNotEmpty(Object target, Object other) {
        LiteMap map = (LiteMap)target;
        AbstractMap source = (LiteMap)other;
        if (!source.isEmpty()) {
            // An immutable target is copied first, so the caller's original map is left unchanged.
            if (!map.mutable) {
                map = map.copy();
            }

            map.makeMutable();
            if (!source.isEmpty()) {
                map.putAll(source);
            }
        }

        return map;
    }
}
