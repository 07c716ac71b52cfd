// Stand-in for kotlin.ranges.IntRange (renamed alias): see IntRange.
package unnamed;

public class IndexRange extends IndexProgression {
    public static final IndexRange EMPTY = new IndexRange(1, 0, 1);

    public IndexRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
