// Stand-in for kotlin.collections.AbstractIterator (renamed, state read directly): subclasses compute the next value on demand.
package unnamed;

public abstract class AbstractIterator implements java.util.Iterator {
    // 0 not ready, 1 ready (nextValue holds it), 2 done, 3 failed
    public int state;
    public Object nextValue;

    public abstract void computeNext();

    @Override
    public boolean hasNext() {
        switch (state) {
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                throw new IllegalArgumentException("Failed requirement.");
            default:
                state = 3;
                computeNext();
                return state == 1;
        }
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        state = 0;
        return nextValue;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
