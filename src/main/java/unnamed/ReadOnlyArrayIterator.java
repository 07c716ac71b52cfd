/*
 * Base for iterators over the first size slots of a reusable array. reset rebinds the array, bound
 * and position, hasNext compares index with size, and remove is rejected. Subclasses supply next.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, IterableSource {
    public Object[] items;
    public int size;
    public int index;

    public ReadOnlyArrayIterator() {
        // Starts on a shared empty array so items is non-null before the first reset.
        this.items = ArrayConstants.EMPTY_HOLDER.EMPTY;
    }

    public final void reset(final Object[] items, final int size, final int index) {
        this.items = items;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
