/*
 * Single-element list view over an array; its one element sits at index 0 or 1, depending on the
 * offset flag.
 */
package unnamed;

public final class InterleavedList extends ImmutableListBase {
    public final transient Object[] elements;
    public final transient boolean hasOffset;

    public InterleavedList(int offset, Object[] array) {
        this.elements = array;
        this.hasOffset = offset != 0;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Object get(int i) {
        AwaitUtils.checkElementIndex(i, 1);
        // Only i = 0 passes the check, giving index 0, or 1 when hasOffset is set; getClass then
        // throws NullPointerException for a null slot.
        int index = i + i + (this.hasOffset ? 1 : 0);
        Object obj = this.elements[index];
        obj.getClass();
        return obj;
    }
}
