/*
 * Immutable pair of a RangeBounds and an int offset, alongside one shared ComparatorDelegate
 * created once in the static initializer.
 */
package unnamed;

public final class BoundedRange {
    public static final ComparatorDelegate DEFAULT;

    static {
        DEFAULT = new ComparatorDelegate((byte) 25);
    }
    public final RangeBounds bounds;
    public final int offset;

    public BoundedRange(RangeBounds bounds, int offset) {
        this.bounds = bounds;
        this.offset = offset;
    }
}
