/*
 * Iterates the inherited items array as keys and values in alternating slots, starting at the
 * inherited index. Each next call moves index forward by two and, depending on kind, returns an
 * entry, the key or the value.
 */
package unnamed;

public final class ArrayMapIterator extends ReadOnlyArrayIterator {

    // 0 yields key/value entries, 1 yields keys, anything else yields values.
    public final byte kind;

    public ArrayMapIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object next() {
        Object obj;
        switch (this.kind) {
            case 0:
                // The key sits in the even slot and its value in the slot after it, so with index
                // 4 the entry pairs items[4] with items[5] and index becomes 6.
                int entryIndex = this.index;
                this.index = entryIndex + 2;
                Object[] objArr = this.items;
                return new ImmutableEntry(objArr[entryIndex], objArr[entryIndex + 1]);
            case 1:
                int keyIndex = this.index;
                this.index = keyIndex + 2;
                obj = this.items[keyIndex];
                break;
            default:
                int valueIndex = this.index;
                this.index = valueIndex + 2;
                obj = this.items[valueIndex + 1];
                break;
        }
        return obj;
    }
}
