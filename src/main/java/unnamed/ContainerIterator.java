/*
 * Walks one of several container shapes through a single Iterator, chosen by the kind byte: a
 * list, an object array, a ring buffer, four primitive arrays whose elements are boxed into value
 * objects, or the children of a ViewGroup. hasNext, next and remove each switch on the same kind
 * and share the index cursor, so the cast of source in every method must match the kind fixed at
 * construction. An out-of-range next on the array kinds reports through an error reporter and
 * returns null instead of advancing. Only the default kind, read as a ViewGroup, supports remove.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public class ContainerIterator implements Iterator, IterableSource {

    /**
     * Selects how source is read; 0 to 6 name specific shapes and any other value is treated as a
     * ViewGroup.
     */
    public final byte kind;
    /**
     * Cursor shared by all three Iterator methods; it counts up from 0 for forward kinds and down
     * toward 0 for kind 2.
     */
    public int index;
    public final Object source;


    // Array kind
    public ContainerIterator(Object[] source) {
        this.kind = 1;
        // Puts the null check at construction, so a null array fails here rather than on the first
        // hasNext.
        source.getClass(); // may NPE
        this.source = source;
    }

    // Reverse kind, starts at the end
    public ContainerIterator(RingBuffer source) {
        this.kind = 2;
        this.source = source;
        // Counting down from size while next reads rb.elements[size - index] gives offsets 0, 1, 2
        // for size 3, so elements come out in ascending slot order and hasNext stops once index
        // reaches 0.
        this.index = source.size;
    }

    // Any kind, given explicitly
    public ContainerIterator(Object source, byte kind) {
        // index stays 0 here, which suits the forward kinds; a kind 2 built this way reports no
        // elements because hasNext needs index > 0.
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < ((AbstractList) this.source).size();
            case 1:
                return this.index < ((Object[]) this.source).length;
            case 2:
                return this.index > 0;
            case 3:
                return this.index < ((byte[]) this.source).length;
            case 4:
                return this.index < ((int[]) this.source).length;
            case 5:
                return this.index < ((long[]) this.source).length;
            case 6:
                return this.index < ((short[]) this.source).length;
            default:
                return this.index < ((ViewGroup) this.source).getChildCount();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // The list kind checks bounds first; if the reporter returns instead of throwing,
                // null is returned and index is unchanged.
                if (!this.hasNext()) {
                    ErrorReporter.throwNoSuchElement();
                    return null;
                }

                return ((AbstractList) this.source).get(this.index++);
            case 1:
                try {
                    return ((Object[])this.source)[this.index++];
                } catch (ArrayIndexOutOfBoundsException oob) {
                    // Undoes the increment so repeated calls past the end keep index at length.
                    --this.index;
                    ErrorReporter2.report(oob.getMessage());
                    return null;
                }
            case 2:
                RingBuffer rb = (RingBuffer) this.source;
                // size is reread on each call, so the offset follows the buffer's current size
                // rather than its size at construction.
                int offset = rb.size - this.index--;
                return rb.elements[offset];
            case 3:
                int index1 = this.index;
                byte[] data1 = (byte[]) this.source;
                // The primitive kinds check bounds before advancing, so a failed call leaves index
                // unchanged and reports the offending index as a string.
                if (index1 < data1.length) {
                    this.index++;
                    byte value1 = data1[index1];
                    ByteValue boxed = new ByteValue(value1);
                    return boxed;
                } else {
                    ErrorReporter2.report(String.valueOf(index1));
                    return null;
                }

            case 4:
                int pos = this.index;
                int[] array = (int[]) this.source;
                if (pos < array.length) {
                    this.index++;
                    int value = array[pos];
                    IntValue boxed = new IntValue(value);
                    return boxed;
                } else {
                    ErrorReporter2.report(String.valueOf(pos));
                    return null;
                }

            case 5:
                int idx3 = this.index;
                long[] arr3 = (long[]) this.source;
                if (idx3 < arr3.length) {
                    this.index++;
                    long val3 = arr3[idx3];
                    LongValue ll = new LongValue(val3);
                    return ll;
                } else {
                    ErrorReporter2.report(String.valueOf(idx3));
                    return null;
                }

            case 6:
                int pos2 = this.index;
                short[] arr2 = (short[]) this.source;
                if (pos2 < arr2.length) {
                    this.index++;
                    short sh = arr2[pos2];
                    ShortValue sv = new ShortValue(sh);
                    return sv;
                } else {
                    ErrorReporter2.report(String.valueOf(pos2));
                    return null;
                }

            default:
                ViewGroup vg = (ViewGroup) this.source;
                // getChildAt returns null for an out-of-range position, which becomes the
                // exception below; index has already advanced by then.
                View child = vg.getChildAt(this.index++);

                if (child != null) {
                    return child;
                }
                else {
                    throw new IndexOutOfBoundsException();
                }
        }
    }

    @Override
    public final void remove() {
        // Every kind other than the ViewGroup one is read-only.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 6:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            // Removes the child last returned by next: after next returned child 0, index is 1, so
            // child 0 is removed and index drops to 0, where the former child 1 now sits.
            default:
                ((ViewGroup) this.source).removeViewAt(--this.index);
        }
    }
}
