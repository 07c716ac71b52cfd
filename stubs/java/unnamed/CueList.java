// Stand-in for Guava ImmutableList (renamed): an unmodifiable random-access list over an array slice.
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class CueList extends AbstractList implements RandomAccess {
    public static final CueListEntry EMPTY_ENTRY = new CueListEntry(new Object[0], 0);

    public CueList() {}

    /** The array this list reads from, starting at getStartIndex(). */
    public abstract Object[] internalArray();

    public int getStartIndex() {
        return 0;
    }

    public int getEndIndex() {
        return getStartIndex() + size();
    }

    public boolean isPartialView() {
        return false;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * Unlike Guava, which walks the backing array in place, this takes a fresh copy through
     * toArray every time an iterator is made.
     */
    @Override
    public ListIterator listIterator(int index) {
        return java.util.Collections.unmodifiableList(Arrays.asList(toArray())).listIterator(index);
    }

    @Override
    public CueList subList(int fromIndex, int toIndex) {
        Assertions.checkRangeIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        return length == 0 ? EMPTY_ENTRY : new ImmutableSubList(this, fromIndex, length);
    }

    private static CueList ofElements(Object[] elements, int count) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return count == 0 ? EMPTY_ENTRY : new CueListEntry(elements, count);
    }

    public static CueList copyOf(Collection elements) {
        if (elements instanceof CueList && !((CueList) elements).isPartialView()) {
            return (CueList) elements;
        }
        Object[] array = elements.toArray();
        return ofElements(array, array.length);
    }
}
