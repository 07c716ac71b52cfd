// Stand-in for kotlin.ranges.IntProgressionIterator (renamed): the same iterator as IntRangeIterator.
package unnamed;

public class IntProgressionIterator extends IntRangeIterator {
    public IntProgressionIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
