// Stand-in for Guava ImmutableList (R8 name): an unmodifiable list; p, q and t make one (RegularImmutableList lp6)
// from a collection, an array or one element. l = isPartialView, c = copyIntoArray, e = internalArray,
// h/j = internalArrayEnd/Start.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public abstract class b34 extends AbstractList<Object> implements RandomAccess {
    protected b34() {
    }

    /** copyOf(collection); a null element throws. */
    public static lp6 p(Collection<?> elements) {
        if (elements instanceof lp6) {
            return (lp6) elements;
        }
        return q(elements.toArray());
    }

    /** copyOf(array); a null element throws. */
    public static lp6 q(Object[] elements) {
        if (elements.length == 0) {
            return lp6.r;
        }
        Object[] copy = elements.clone();
        for (int i = 0; i < copy.length; i++) {
            if (copy[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return new lp6(copy.length, copy);
    }

    /** of(element) */
    public static lp6 t(Object element) {
        return q(new Object[] {element});
    }

    public boolean l() {
        return false;
    }

    public int c(int offset, Object[] dst) {
        int n = size();
        for (int i = 0; i < n; i++) {
            dst[offset + i] = get(i);
        }
        return offset + n;
    }

    public Object[] e() {
        return null;
    }

    public int h() {
        throw new UnsupportedOperationException();
    }

    public int j() {
        throw new UnsupportedOperationException();
    }
}
