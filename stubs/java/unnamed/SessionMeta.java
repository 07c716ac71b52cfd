// Stand-in for kotlin.collections.MapsKt (renamed, R8-merged): map capacities, copies and removals, handed on to kotlin.
package unnamed;

import java.util.Map;

public final class SessionMeta {
    private SessionMeta() {
    }

    /** The initial HashMap capacity that holds expectedSize entries without rehashing. */
    public static int capacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** A copy of map without the keys in keys. */
    public static Map minus(Map map, Iterable keys) {
        return kotlin.collections.MapsKt.minus(map, keys);
    }

    /** A copy of map without key. */
    public static Map minusKey(Object key, Map map) {
        return kotlin.collections.MapsKt.minus(map, key);
    }

    /** A copy of map, in its iteration order. */
    public static Map copyOf(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
