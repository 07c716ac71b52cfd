// Stand-in for androidx.collection ScatterMap capacity helpers (renamed): group metadata of an empty table and the capacity arithmetic of the open-addressing tables.
package unnamed;

public abstract class EmptyLongs {
    /** The metadata of an empty table: one group whose first control byte is the sentinel. */
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    /** The smallest all-ones capacity mask that holds n. */
    public static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    /** How many entries a table of capacity may hold (7/8 load). */
    public static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    /** The capacity a table needs for count entries. */
    public static int unloadedCapacity(int count) {
        return count == 7 ? 8 : count + (count - 1) / 7;
    }

    public static int requiredCapacity(int count) {
        return unloadedCapacity(count);
    }
}
