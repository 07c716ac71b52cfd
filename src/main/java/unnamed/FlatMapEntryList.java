/*
 * A list view of exactly one element over a flat array in source.elements, where keys and values
 * alternate. get returns the pair from slots 0 and 1 as an immutable map entry.
 */
package unnamed;

import java.util.AbstractMap;

public final class FlatMapEntryList extends AbstractIndexedList {
    public final EntrySource source;

    public FlatMapEntryList(EntrySource source) {
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        CoroutineAwait.checkElementIndex(index, 1);
        // Entry i lives in slots 2i and 2i+1. Only index 0 passes the check above, since the size
        // is 1.
        int resp = 2*index;
        Object obj = ((Object[]) this.source.elements)[resp];
        // getClass throws a NullPointerException when the slot is null, so null keys and null
        // values are rejected.
        obj.getClass();
        Object obj3 = ((Object[]) this.source.elements)[resp+1];
        obj3.getClass();
        return new AbstractMap.SimpleImmutableEntry<Object, Object>(obj, obj3);
    }

    @Override
    public final int size() {
        return 1;
    }
}
