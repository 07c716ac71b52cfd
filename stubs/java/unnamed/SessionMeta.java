// Stand-in for kotlin.collections.MapsKt (renamed, R8-merged): map capacities, copies and removals, handed on to kotlin.
package unnamed;

public final class SessionMeta {
    private SessionMeta() {
    }

    /** The initial HashMap capacity that holds expectedSize entries without rehashing. */
    public static int capacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
