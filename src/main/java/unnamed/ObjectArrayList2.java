/*
 * A growable array list of objects whose size may be smaller than its backing array. Every mutator
 * calls ensureMutable first and bumps modCount. Index checks report errors through
 * FormatErrorReporter. The shared EMPTY instance is marked immutable in the static block.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList2 extends AbstractObjectList implements RandomAccess {
    /**
     * EMPTY is created before the static block runs. That block then turns mutation off, so add,
     * remove and set on it all go through ensureMutable first.
     */
    public static final ObjectArrayList2 EMPTY = new ObjectArrayList2(0, new Object[0]);
    public int size;
    public Object[] elements;

    static {
        EMPTY.mutable = false;
    }

    /**
     * Stores the array reference directly. size must not exceed its length.
     */
    public ObjectArrayList2(int size, Object[] array) {
        elements = array;
        this.size = size;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            // Valid indexes run from 0 to size minus 1. For example, with size 3, index 3 is
            // reported.
            StringBuilder stringbuilder = HashUtil.builderOf("Index:", ", Size:", index);
            FormatErrorReporter.reportIndexError(size, stringbuilder);
        }
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        // An index equal to size is allowed and inserts at the end.
        if (index >= 0 && index <= size) {
            Object[] elements = this.elements;
            if (size < elements.length) {
                // When there is still room, the tail is shifted one slot right in place.
                System.arraycopy(elements, index, elements, index + 1, size - index);
            } else {
                // When the array is full, the head and tail are copied separately into a larger
                // array, leaving the gap at index.
                Object[] temp = new Object[ResultFactory.mulDivAdd(size, 3, 2, 1)];
                System.arraycopy(elements, 0, temp, 0, index);
                System.arraycopy(this.elements, index, temp, index + 1, this.size - index);
                this.elements = temp;
            }
            this.elements[index] = element;
            this.size++;
            modCount++;
            return;
        }
        StringBuilder stringbuilder = HashUtil.builderOf("Index:", ", Size:", index);
        FormatErrorReporter.reportIndexError(size, stringbuilder);
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable();
        int size = this.size;
        Object[] elements = this.elements;
        if (size == elements.length) {
            // Growth is size times 3 over 2, plus 1. For example, a full array of 4 grows to 7,
            // and an empty one grows to 1.
            this.elements = Arrays.copyOf(elements, (size * 3 / 2) + 1);
        }
        this.elements[this.size++] = element;
        modCount++;
        return true;
    }

    @Override
    public final ObjectListView copyWithCapacity(int index) {
        // The requested capacity must be at least size, or ErrorReporter2.fail is called. A larger
        // capacity pads the copy with nulls, so size 3 with capacity 8 keeps 3 elements in 8
        // slots.
        if (index >= size) {
            return new ObjectArrayList2(size, (Object[]) Arrays.copyOf(elements, index));
        }
        ErrorReporter2.fail();
        return null;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object[] elements = this.elements;
        Object element = elements[index];
        int size = this.size;
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, (size - index) - 1);
        }
        this.size--;
        modCount++;
        return element;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object[] elements = this.elements;
        Object oldValue = elements[index];
        elements[index] = element;
        modCount++;
        return oldValue;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
