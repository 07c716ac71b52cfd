// Stand-in for kotlin.ranges.IntProgression (renamed alias, fields read directly): see IntRange.
package unnamed;

public class IndexProgression extends IntRange {
    public IndexProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
