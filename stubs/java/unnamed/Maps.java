// Stand-in for kotlin.collections.MapsKt (renamed): the capacity a hash map needs for the expected size.
package unnamed;

public class Maps {
    protected Maps() {
    }

    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
