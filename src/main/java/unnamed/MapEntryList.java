/*
 * Read-only list view of an ImmutableMapImpl's entries. Each index yields a SimpleImmutableEntry
 * built on demand from the map's alternating key/value array, and the size is the map's size.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends ImmutableListBase {
    public final ImmutableMapImpl backingMap;

    public MapEntryList(ImmutableMapImpl map) {
        super((byte) 0);
        this.backingMap = map;
    }

    @Override
    public final Object get(int i) {
        ImmutableMapImpl map = this.backingMap;
        IndexChecks.checkElementIndex(i, map.size);
        // Keys and values are stored alternately in one array.
        int i2 = i + i;
        Object[] objArr = map.alternatingKeysAndValues;
        // Entry 2 reads slots 4 and 5; a null in either slot throws NullPointerException instead
        // of producing an entry.
        Objects.requireNonNull(objArr[i2]);
        Objects.requireNonNull(objArr[i2 + 1]);
        return new AbstractMap.SimpleImmutableEntry(objArr[i2], objArr[i2 + 1]);
    }

    @Override
    public final int size() {
        return this.backingMap.size;
    }
}
