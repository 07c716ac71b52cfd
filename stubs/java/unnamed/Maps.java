// Stand-in for kotlin.collections.MapsKt (renamed): the capacity a hash map needs for the expected size.
package unnamed;

public class Maps {
    protected Maps() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** toMap over pairs: the later pair of two with the same first wins, in first-seen order. */
    public static java.util.Map toMap(java.util.List pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(mapCapacity(pairs.size()));
        for (Object o : pairs) {
            Pair2 pair = (Pair2) o;
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
