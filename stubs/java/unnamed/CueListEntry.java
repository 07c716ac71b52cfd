// Stand-in for Guava RegularImmutableList (renamed): the array-backed immutable list.
package unnamed;

public final class CueListEntry extends CueList {
    public final Object[] array;
    public final int size;

    public CueListEntry(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object[] internalArray() {
        return array;
    }

    @Override
    public Object get(int index) {
        Assertions.checkElementIndex(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
