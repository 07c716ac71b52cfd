/*
 * Immutable two-way map kept in one interleaved entry array, with a hash table for each direction.
 * The main constructor builds both tables from that array and pairs itself with a view made by the
 * four-argument constructor; the two objects point at each other and share entries and size.
 * Lookups and the key and entry views pass isView as a 0/1 flag, the same flag the matching table
 * was built with, so the view answers through the other table over the same array.
 */
package unnamed;

public final class CompactBiMap extends MapBase {
    public static final CompactBiMap EMPTY = new CompactBiMap();
    public final transient Object hashTable;
    public final transient Object[] entries;
    public final transient boolean isView;
    public final transient int size;
    public final transient CompactBiMap inverse;

    public CompactBiMap(int size, Object[] keyValueInterleaved) {
        this.entries = keyValueInterleaved;
        this.size = size;
        this.isView = false;

        // A table size is chosen only for two or more entries; with size 0 or 1 the requested
        // minimum is 0.
        int minTableSize = size >= 2 ? HashUtil.chooseTableSize(size) : 0;
        Object result = MapHashing.buildTable(keyValueInterleaved, size, minTableSize, 0);
        // buildTable reports failure by returning an Object[] whose slot 2 holds an ErrorHolder;
        // its exception is thrown here, so no map exists with only one table.
        if (result instanceof Object[]) {
            ErrorHolder error = (ErrorHolder) ((Object[]) result)[2];
            throw error.toException();
        }
        this.hashTable = result;

        // The second table is built over the same array with flag 1 and handed to the view, which
        // stores this map as its own inverse.
        Object inverseResult = MapHashing.buildTable(keyValueInterleaved, size, minTableSize, 1);
        if (inverseResult instanceof Object[]) {
            ErrorHolder error = (ErrorHolder) ((Object[]) inverseResult)[2];
            throw error.toException();
        }
        this.inverse = new CompactBiMap(inverseResult, keyValueInterleaved, size, this);
    }

    @Override
    public final KeySetView createKeySetView() {
        boolean view = isView;
        int start = size;
        Object[] vals2 = entries;

        return new KeySetView(this, vals2, view ? 1 : 0, start);
    }

    @Override
    public final EntrySetView createEntrySetView() {
        boolean view = isView;
        int start = size;
        Object[] vals1 = entries;
        EntryArray vals2 = new EntryArray(vals1, view ? 1 : 0, start);

        return new EntrySetView(this, vals2);
    }

    @Override
    public final Object get(Object hashTableObj) {
        int endInclusive = this.size;
        boolean startInclusive = this.isView;
        // Passes this map's 0/1 flag so the lookup matches the table it was built with; a view
        // therefore searches through the table built with flag 1.
        Object result = MapHashing.lookup(this.hashTable, this.entries, endInclusive, startInclusive ? 1 : 0, hashTableObj);
        if (result == null) {
            return null;
        }
        return result;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public CompactBiMap() {
        // The empty map has a null table and is its own inverse.
        this.hashTable = null;
        this.entries = new Object[0];
        this.isView = false;
        this.size = 0;
        this.inverse = this;
    }

    // Builds the inverse view that shares the entry array with its owner.
    public CompactBiMap(Object hashTable, Object[] entries, int size, CompactBiMap inverse) {
        this.hashTable = hashTable;
        this.entries = entries;
        this.isView = true;
        this.size = size;
        this.inverse = inverse;
    }
}
