// Stand-in for androidx.compose.runtime.collection MutableVector.asMutableList (renamed): a List view of an
// ObjectArrayList3 (its elements and size), reading and writing through to it.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ArrayListView extends AbstractList<Object> implements RandomAccess {
    public final ObjectArrayList3 backing;

    public ArrayListView(ObjectArrayList3 backing, byte kind) {
        this.backing = backing;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= backing.size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds, size " + backing.size);
        }
        return backing.elements[index];
    }

    @Override
    public int size() {
        return backing.size;
    }

    @Override
    public Object set(int index, Object element) {
        Object was = get(index);
        backing.elements[index] = element;
        return was;
    }

    @Override
    public void add(int index, Object element) {
        backing.addAt(index, element);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        get(index);
        modCount++;
        return backing.removeAt(index);
    }
}
