/*
 * Wraps one Placeable2 shape and derives equality, hash code and text form from that shape alone.
 * Two instances are equal exactly when their shapes are equal, and this includes two null shapes.
 */
package unnamed;

public final class BlurredEdgeTreatment {
    public final Placeable2 shape;

    public BlurredEdgeTreatment(final Placeable2 shape) {
        this.shape = shape;
    }

    @Override
    public final boolean equals(final Object o) {
        // ComparisonUtil.areEqual handles the comparison, so a null shape on both sides counts as
        // equal.
        return o instanceof BlurredEdgeTreatment && ComparisonUtil.areEqual(this.shape, ((BlurredEdgeTreatment)o).shape);
    }

    @Override
    public final int hashCode() {
        final Placeable2 shape = this.shape;
        int hashCode;
        // A null shape hashes to 0, which agrees with equals treating two null shapes as equal.
        if (shape == null) {
            hashCode = 0;
        }
        else {
            hashCode = shape.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        return "BlurredEdgeTreatment(shape=" + this.shape + ")";
    }
}
