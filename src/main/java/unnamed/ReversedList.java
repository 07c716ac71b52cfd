/*
 * List view that presents the given ArrayList in reverse order. The list is stored by reference,
 * so reads and writes go straight through and changes show in both views.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedList extends BaseList {
    public final ArrayList items;

    public ReversedList(ArrayList items) {
        super(0);
        this.items = items;
    }

    @Override
    public void add(int i, Object obj) {
        // Insertion positions map as size minus i: with 3 items, add(0, x) inserts at backing
        // index 3, so x appears first in this view.
        this.items.add(CollectionsKt.reversePositionIndex(i, this), obj);
    }

    @Override
    public int getSize() {
        return this.items.size();
    }

    @Override
    public Object removeAt(int i) {
        return this.items.remove(CollectionsKt.reverseElementIndex(i, this));
    }

    @Override
    public void clear() {
        this.items.clear();
    }

    @Override
    public Object get(int i) {
        // With 3 items, get(0) reads backing index 2, the last element.
        return this.items.get(CollectionsKt.reverseElementIndex(i, this));
    }

    @Override
    public Iterator iterator() {
        return new ReversedIterator(this, 0);
    }

    @Override
    public ListIterator listIterator() {
        return new ReversedIterator(this, 0);
    }

    @Override
    public Object set(int i, Object obj) {
        return this.items.set(CollectionsKt.reverseElementIndex(i, this), obj);
    }

    @Override
    public ListIterator listIterator(int i) {
        return new ReversedIterator(this, i);
    }
}
