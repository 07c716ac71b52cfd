package unnamed;

import java.util.Map;

public final class SharedMapEntry implements Map.Entry, MutableEntryMarker {
    public final EntryIterator iterator;
    public final Object key;
    public Object value;

    public SharedMapEntry(EntryIterator iterator) {
        this.iterator = iterator;
        Map.Entry current = iterator.current;
        current.getClass();
        this.key = current.getKey();
        Map.Entry currentAgain = iterator.current;
        currentAgain.getClass();
        this.value = currentAgain.getValue();
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        EntryIterator iterator = this.iterator;
        LinkedMap linkedMap = iterator.map;
        if (linkedMap.snapshot().version == iterator.expectedVersion) {
            Object previous = this.value;
            linkedMap.put(this.key, value);
            this.value = value;
            return previous;
        }
        Logger3.failConcurrentModification();
        return null;
    }
}
