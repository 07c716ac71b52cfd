// Stand-in for kotlin.ranges.IntProgressionIterator (renamed): the same iterator as IntRangeIterator.
package unnamed;

public class IndexIterator extends IntRangeIterator {
    public IndexIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
