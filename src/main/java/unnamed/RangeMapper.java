/*
 * Clamps and converts 2D positions packed into a long, with x as float bits in the high 32 bits
 * and y in the low 32. Conversion runs between two Chronology coordinate spaces, and the text
 * layout in bounds is then queried for a character offset or a line hit. primary and secondary are
 * mutable and may be null or detached. In that case every conversion returns the position
 * unchanged and clamping falls back to Bounds.ZERO.
 */
package unnamed;

public final class RangeMapper {

    public Chronology primary;

    public Chronology secondary;

    public final Size2 bounds;

    public RangeMapper(Size2 bounds, Chronology target) {
        this.bounds = bounds;
        this.primary = null;
        this.secondary = target;
    }

    /**
     * Clamps x to left..right and y to top..bottom of primary's bounding box as seen from
     * secondary. With bounds 0..10 by 0..20, the point (5, -3) becomes (5, 0). A NaN coordinate
     * fails both comparisons and is returned as it was.
     */
    public final long clampToBounds(long point) {
        Chronology from = this.primary;

        Bounds currentBounds = Bounds.ZERO;

        if (from != null) {
            Bounds converted = null;

            if (from.isAttached()) {
                Chronology to = this.secondary;
                if (to != null) {
                    converted = to.localBoundingBoxOf(from, true);
                }
            }

            if (converted != null) {
                currentBounds = converted;
            }
        }

        float minX = currentBounds.left;
        float maxX = currentBounds.right;
        float minY = currentBounds.top;
        float maxY = currentBounds.bottom;

        int bits = (int) (point >> 32);
        float px = Float.intBitsToFloat(bits);
        float clampedX = px < minX ? minX : (px > maxX ? maxX : Float.intBitsToFloat(bits));

        float py = Float.intBitsToFloat((int) point);
        float clampedY = py < minY ? minY : (py > maxY ? maxY : Float.intBitsToFloat((int) point));

        // The mask stops the sign extension of y's int bits from spreading into the x half when
        // the two halves are packed back together.
        return (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
    }

    /**
     * Clamps first only when doClamp is set, then maps the point forward before asking the layout
     * for an offset.
     */
    public final int toIndex(long point, boolean doClamp) {
        long transformed = doClamp ? clampToBounds(point) : point;
        long mapped = mapForward(transformed);
        return this.bounds.multiParagraph.getOffsetForPosition(mapped);
    }

    /**
     * Checks whether the clamped, mapped point lies horizontally within the line found at its y
     * position; both line ends count as inside.
     */
    public final boolean isInRange(long point) {
        long mapped = mapForward(clampToBounds(point));
        float y = Float.intBitsToFloat((int) (mapped & ~0));
        int index = this.bounds.multiParagraph.getLineForVerticalPosition(y);

        float x = Float.intBitsToFloat((int) (mapped >> 32));

        return x >= this.bounds.getLineLeft(index) && x <= this.bounds.getLineRight(index);
    }

    /**
     * Returns value unchanged unless both spaces are non-null and attached; mapInverse below swaps
     * the two roles.
     */
    public final long mapForward(long value) {
        Chronology primary = this.primary;
        if (primary == null || !primary.isAttached()) {
            primary = null;
        }

        Chronology secondary = this.secondary;
        if (secondary == null || !secondary.isAttached()) {
            secondary = null;
        }

        return primary == null || secondary == null ? value : primary.localPositionOf(secondary, value);
    }

    public final long mapInverse(long value) {
        Chronology primary = this.primary;
        if (primary == null || !primary.isAttached()) {
            primary = null;
        }

        Chronology secondary = this.secondary;
        if (secondary == null || !secondary.isAttached()) {
            secondary = null;
        }

        return primary == null || secondary == null ? value : secondary.localPositionOf(primary, value);
    }
}
