// Stand-in for kotlin.ranges.IntRange / IntProgression (renamed, fields read directly): the ints from first to last by step.
package unnamed;

public class IntRange implements Iterable, java.io.Serializable {
    public final int first;
    public final int last;
    public final int step;

    public IntRange(int start, int endInclusive) {
        this(start, endInclusive, 1);
    }

    public IntRange(int start, int endInclusive, int step) {
        // Kotlin also rejects Int.MIN_VALUE as a step, but this stub accepts it.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.last = step > 0 ? (start >= endInclusive ? endInclusive : endInclusive - Math.floorMod(endInclusive - start, step))
                : (start <= endInclusive ? endInclusive : endInclusive + Math.floorMod(start - endInclusive, -step));
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public IntRangeIterator iterator() {
        return new IndexIterator(first, last, step);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntRange)) {
            return false;
        }
        IntRange that = (IntRange) other;
        return (isEmpty() && that.isEmpty()) || (first == that.first && last == that.last && step == that.step);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        // Here a two-argument range prints with " step 1", unlike Kotlin's IntRange, which prints
        // only first..last.
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
