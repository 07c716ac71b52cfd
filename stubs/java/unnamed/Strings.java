// Stand-in for kotlin.text / kotlin.collections helpers (renamed): indent trimming, map building, a view's parent.
package unnamed;

import java.util.Map;

public class Strings {
    protected Strings() {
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
}
