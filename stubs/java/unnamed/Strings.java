// Stand-in for kotlin.text / kotlin.collections helpers (renamed): indent trimming, map building, a view's parent.
package unnamed;

import java.util.Map;

public class Strings {
    protected Strings() {
    }

    public static String trimIndent(String s) {
        return kotlin.text.StringsKt.trimIndent(s);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static void putAll(Map map, Pair2[] pairs) {
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    public static Map unmodifiable(Map map) {
        return java.util.Collections.unmodifiableMap(map);
    }

    // A new map: the given one plus the entry.
    public static Map withEntry(Object entry, Map map) {
        java.util.LinkedHashMap result = new java.util.LinkedHashMap(map);
        if (entry instanceof Pair2) {
            result.put(((Pair2) entry).first, ((Pair2) entry).second);
        } else {
            Map.Entry e = (Map.Entry) entry;
            result.put(e.getKey(), e.getValue());
        }
        return result;
    }

    public static android.view.ViewParent parentOf(android.view.View view) {
        return view.getParent();
    }

    public static android.view.ViewParent c(android.view.View view) {
        return view.getParent();
    }
}
