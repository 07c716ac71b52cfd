// Stand-in for kotlin.ranges.IntProgressionIterator (renamed, its state read directly under both names the code uses).
package unnamed;

public class IntRangeIterator implements java.util.Iterator {
    private final int step;
    private final int finalElement;
    private int nextValue;
    public boolean hasNext;
    public boolean hasNextValue;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.hasNextValue = hasNext;
        this.nextValue = hasNext ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    public final int nextInt() {
        int value = nextValue;
        if (value == finalElement) {
            if (!hasNext) {
                throw new java.util.NoSuchElementException();
            }
            hasNext = false;
            hasNextValue = false;
        } else {
            nextValue += step;
        }
        return value;
    }

    @Override
    public final Object next() {
        return nextInt();
    }
}
