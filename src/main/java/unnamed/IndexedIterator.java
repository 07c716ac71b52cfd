/*
 * Walks a source by position, and kind decides what each step reads. Kind 0 reads a ListSource's
 * keys, kind 1 its values, and any other kind reads an ArrayWrapper's array. The size is copied
 * from the source at construction and kept in step only by this iterator's remove. That remove
 * deletes the element last returned, moves index back one and shrinks size, and is allowed once
 * per next.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, IterableSource {
    public int index;
    public boolean canRemove;
    public int size;
    public byte kind;
    public Object source;

    public IndexedIterator(ArrayWrapper arrayWrapper) {
        this(arrayWrapper.size);
        this.kind = (byte) 2;
        this.source = arrayWrapper;
    }

    /**
     * Leaves kind at 0 and source null; the other constructors set both after delegating here.
     */
    public IndexedIterator(int size) {
        this.size = size;
    }

    public IndexedIterator(ListSource listSource, byte b) {
        this(listSource.size);
        this.kind = b;
        this.source = listSource;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Compares against the captured size, so changes made to the source outside this iterator
        // are not seen.
        return this.index < this.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            Object element = null;
            byte kind = this.kind;
            Object obj = this.source;
            switch (kind) {
                case 0:
                    element = ((ListSource) obj).keyAt(i);
                    break;
                case 1:
                    element = ((ListSource) obj).valueAt(i);
                    break;
                default:
                    element = ((ArrayWrapper) obj).array[i];
                    break;
            }
            this.index++;
            // Allows exactly one remove for the element just returned.
            this.canRemove = true;
            return element;
        }
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.canRemove) {
            // Example: with size 3, two next calls leave index at 2. remove then deletes position
            // 1, sets index to 1 and size to 2, so the following next reads position 1.
            int i = this.index - 1;
            this.index = i;
            byte b = this.kind;
            Object obj = this.source;
            switch (b) {
                // Kinds 0 and 1 both remove the entry at i through the ListSource's removeAt.
                case 0:
                    ((ListSource) obj).removeAt(i);
                    break;
                case 1:
                    ((ListSource) obj).removeAt(i);
                    break;
                default:
                    ((ArrayWrapper) obj).removeAt(i);
                    break;
            }
            this.size--;
            this.canRemove = false;
            return;
        }
        // Reached when remove is called before any next, or twice in a row.
        Logger4.illegalState("Call next() before removing an element.");
    }
}
