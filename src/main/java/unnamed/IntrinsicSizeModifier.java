/*
 * Layout modifier that fixes its content's height to an intrinsic height computed for the
 * available maximum width, while leaving width unconstrained; sizeMode Min picks the minimum
 * intrinsic height and anything else picks the maximum.
 */
package unnamed;

public final class IntrinsicSizeModifier extends ModifierBase {
    public IntrinsicSize sizeMode;
    public boolean matchParentSize;

    @Override
    public final long measure(IntrinsicMeasurer measurable, long constraints) {
        int heightConstraint;
        if (sizeMode == IntrinsicSize.Min) {
            heightConstraint = measurable.minIntrinsicHeight(MillisWrapper.maxWidth(constraints));
        } else {
            heightConstraint = measurable.maxIntrinsicHeight(MillisWrapper.maxWidth(constraints));
        }
        // A negative intrinsic height is clamped to zero.
        heightConstraint = heightConstraint < 0 ? 0 : heightConstraint;
        if (heightConstraint < 0) {
            Requirements.fail("height must be >= 0");
        }
        return ConstraintsFactory.of(0, Integer.MAX_VALUE, heightConstraint, heightConstraint);
    }

    @Override
    public final boolean isMatchParentSize() {
        return this.matchParentSize;
    }

    @Override
    public final int minIntrinsicWidth(LayoutNode3 layoutNode3, IntrinsicMeasurer measurable, int height) {
        if (this.sizeMode == IntrinsicSize.Min) {
            return measurable.minIntrinsicHeight(height);
        } else {
            return measurable.maxIntrinsicHeight(height);
        }
    }

    @Override
    public final int maxIntrinsicWidth(LayoutNode3 layoutNode3, IntrinsicMeasurer measurable, int height) {
        if (this.sizeMode == IntrinsicSize.Min) {
            return measurable.minIntrinsicHeight(height);
        } else {
            return measurable.maxIntrinsicHeight(height);
        }
    }

    /**
     * The kind is passed straight to the base class.
     */
    public IntrinsicSizeModifier(byte kind) {
        super(kind);
    }
}
