/*
 * Shows a window of another CueList without copying: index i maps to source index offset + i. The
 * start and end positions it reports are shifted from the source's own start, and a window taken
 * from this one is built on the source directly.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends CueList {
    public final CueList source;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(CueList original, int i, int i2) {
        super();
        this.source = original;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object[] internalArray() {
        return source.internalArray();
    }

    @Override
    public final Object get(int index) {
        // With offset 2 and length 3, get(0) reads source index 2, and get(3) fails this check
        // before the source is touched.
        Assertions.checkElementIndex(index, this.length);
        return this.source.get(index + this.offset);
    }

    @Override
    public final int getEndIndex() {
        return source.getStartIndex() + this.offset + this.length;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int getStartIndex() {
        return source.getStartIndex() + this.offset;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final CueList subList(int fromIndex, int toIndex) {
        Assertions.checkRangeIndexes(fromIndex, toIndex, this.length);
        int i = this.offset;
        // On that window, subList(1, 3) becomes source.subList(3, 5), so views never nest.
        return source.subList(fromIndex + i, toIndex + i);
    }
}
