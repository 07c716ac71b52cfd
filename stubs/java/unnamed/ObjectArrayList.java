// Stand-in for two list types R8 merged under one name: Guava's array-backed ImmutableList (get, listIterator)
// and Compose's MutableVector (content array, size, add). Both read the same array.
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

public class ObjectArrayList extends AbstractList<Object> implements RandomAccess {
    public Object[] content;
    public int size;

    @Override
    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
        modCount++;
        return true;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return content[index];
    }

    @Override
    public int size() {
        return size;
    }
}
