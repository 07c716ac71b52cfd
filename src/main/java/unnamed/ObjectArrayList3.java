/*
 * A growable list of objects kept in a backing array plus a count, where only slots below size
 * hold elements and every slot at or above size is left null. Every insert first checks capacity,
 * then shifts the tail right with System.arraycopy and writes the new elements into the gap;
 * removals shift the tail left and null the vacated slots so no stale references stay reachable.
 * Indexes are not range-checked here: an insert index outside 0..size makes the shift throw
 * IndexOutOfBoundsException. asList exposes the same storage through a single cached view.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList3 implements RandomAccess {
    /**
     * Created on the first asList call and reused after that.
     */
    public ArrayListView listView;
    public Object[] elements;
    public int size;

    /**
     * The given array becomes the backing store as is; its length is the starting capacity, and
     * size starts at 0 whatever it holds.
     */
    public ObjectArrayList3(Object[] elements) {
        this.elements = elements;
        this.size = 0;
    }

    public final void addAt(int index, Object element) {
        int required = this.size + 1;
        if (this.elements.length < required) {
            // Example: length 4 and size 4 gives required 5, so the array grows to max(5, 8) = 8.
            ensureCapacity(required);
        }
        Object[] elements = this.elements;
        int size = this.size;
        if (index != size) {
            // Moves elements index..size-1 up one slot to open a gap; appending at index == size
            // needs no shift.
            System.arraycopy(elements, index, elements, index + 1, size - index);
        }
        elements[index] = element;
        this.size++;
    }

    public final void add(Object element) {
        int required = this.size + 1;
        if (this.elements.length < required) {
            ensureCapacity(required);
        }
        Object[] elements = this.elements;
        int size = this.size;
        elements[size] = element;
        this.size = size + 1;
    }

    public final void addBufferAt(int index, ObjectArrayList3 other) {
        int count = other.size;
        if (count == 0) {
            return;
        }
        // Example: a length-4 array holding 4 elements plus a 10-element buffer needs 14 slots,
        // more than the doubled 8, so it grows straight to 14.
        int required = this.size + count;
        if (this.elements.length < required) {
            ensureCapacity(required);
        }
        Object[] elements = this.elements;
        int size = this.size;
        if (index != size) {
            System.arraycopy(elements, index, elements, index + count, size - index);
        }
        // Copies only the first count slots of the other buffer, which are its live elements.
        System.arraycopy(other.elements, 0, elements, index, count);
        this.size += count;
    }

    public final void addAllAt(int index, List list) {
        if (list.isEmpty()) {
            return;
        }
        int size = list.size();
        int required = this.size + size;
        if (this.elements.length < required) {
            ensureCapacity(required);
        }
        Object[] elements = this.elements;
        int currentSize = this.size;
        if (index != currentSize) {
            System.arraycopy(elements, index, elements, index + size, currentSize - index);
        }
        int listSize = list.size();
        for (int offset = 0; offset < listSize; offset++) {
            elements[index + offset] = list.get(offset);
        }
        this.size += size;
    }

    public final boolean insertAllAt(int index, Collection collection) {
        if (collection.isEmpty()) {
            // Returns false when nothing is added and true otherwise, in the way Collection.addAll
            // reports a change.
            return false;
        }
        int size = collection.size();
        int required = this.size + size;
        if (this.elements.length < required) {
            ensureCapacity(required);
        }
        Object[] elements = this.elements;
        int currentSize = this.size;
        if (index != currentSize) {
            System.arraycopy(elements, index, elements, index + size, currentSize - index);
        }
        int offset = 0;
        for (Object element : collection) {
            int next = offset + 1;
            // The offset can only become negative after wrapping past Integer.MAX_VALUE; the
            // overflow is reported and the throw that follows stops the loop before any write at a
            // negative index.
            if (offset < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            elements[offset + index] = element;
            offset = next;
        }
        this.size += size;
        return true;
    }

    public final List asList() {
        ArrayListView arrayListView = this.listView;
        if (arrayListView == null) {
            arrayListView = new ArrayListView(this, (byte) 1);
            this.listView = arrayListView;
        }
        return arrayListView;
    }

    public final void clear() {
        Object[] elements = this.elements;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            // Nulls the live slots so the objects can be collected; the array keeps its current
            // capacity.
            elements[i] = null;
        }
        this.size = 0;
    }

    public final boolean contains(Object element) {
        int last = this.size - 1;
        if (last >= 0) {
            int i = 0;
            // Scans from index 0 up to size - 1 and stops at the first equal element; an empty
            // list returns false without touching the array.
            while (!Objects2.areEqual(this.elements[i], element)) {
                if (i == last) {
                    return false;
                }
                i++;
            }
            return true;
        }
        return false;
    }

    public final int indexOf(Object element) {
        Object[] elements = this.elements;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (Objects2.areEqual(element, elements[i])) {
                return i;
            }
        }
        // Returns the first matching index, or -1 when no live element is equal.
        return -1;
    }

    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    public final Object removeAt(int index) {
        Object[] elements = this.elements;
        Object removed = elements[index];
        int size = this.size;
        if (index != size - 1) {
            // Example: size 5 and index 1 copies the 3 elements at 2..4 down to 1..3; removing the
            // last element needs no copy.
            System.arraycopy(elements, index + 1, elements, index, size - (index + 1));
        }
        Object[] current = this.elements;
        int newSize = this.size - 1;
        this.size = newSize;
        // The old last slot now duplicates its neighbour or held the removed element, so it is
        // cleared.
        current[newSize] = null;
        return removed;
    }

    /**
     * Removes the half-open range from (inclusive) to to (exclusive); an empty or reversed range
     * does nothing.
     */
    public final void removeRange(int from, int to) {
        if (to <= from) {
            return;
        }
        int size = this.size;
        if (to < size) {
            Object[] elements = this.elements;
            System.arraycopy(elements, to, elements, from, size - to);
        }
        int oldSize = this.size;
        int newSize = oldSize - (to - from);
        int last = oldSize - 1;
        // Example: size 6 with from 1 and to 3 copies slots 3..5 down to 1..3, then nulls slots 4
        // and 5 and sets size to 4.
        if (newSize <= last) {
            int i = newSize;
            while (true) {
                this.elements[i] = null;
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        this.size = newSize;
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] old = this.elements;
        int length = old.length;
        // Allocates a new array on every call, at least double the old length even when
        // minCapacity is smaller, so callers check the length first. The max keeps a zero-length
        // array able to grow.
        Object[] grown = new Object[Math.max(minCapacity, length * 2)];
        System.arraycopy(old, 0, grown, 0, length);
        this.elements = grown;
    }
}
