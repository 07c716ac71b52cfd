/*
 * Describes one folding feature of a window as a bounding rectangle plus a type and a state,
 * checked when it is built. getOrientation and isSeparating derive their answers from those
 * values, while equals, hashCode and toString treat all three fields as the feature's identity.
 * The constructor assigns the fields first, then rejects bounds that are empty in both directions
 * or that touch neither the top nor the left window edge.
 */
package unnamed;

public final class FoldingFeatureInfo {

    public final BoundsRect bounds;
    public final FoldFeatureType foldType;
    public final FoldFeatureState foldState;

    /**
     * A rectangle with zero width or zero height, such as a 0-by-800 line, reports NONE; FULL
     * needs both sides non-zero.
     */
    public final FoldOrientation getOrientation() {
        BoundsRect rect = bounds;
        int width = rect.width();
        int height = rect.height();
        return (width == 0 || height == 0) ? FoldOrientation.NONE : FoldOrientation.FULL;
    }

    /**
     * A HINGE separates in any state; a FOLD separates only while HALF_OPENED.
     */
    public final boolean isSeparating() {
        FoldFeatureType fold = FoldFeatureType.FOLD;
        FoldFeatureState halfOpened = FoldFeatureState.HALF_OPENED;
        FoldFeatureType type = foldType;
        return type == FoldFeatureType.HINGE || (type == fold && foldState == halfOpened);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so a null argument or a subclass instance never compares
        // equal.
        if (!FoldingFeatureInfo.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        FoldingFeatureInfo foldingFeatureInfo = (FoldingFeatureInfo) obj;
        if (!bounds.equals(foldingFeatureInfo.bounds)) {
            return false;
        }
        if (foldType != foldingFeatureInfo.foldType) {
            return false;
        }
        return foldState == foldingFeatureInfo.foldState;
    }

    @Override
    public final int hashCode() {
        int hashCode = bounds.hashCode();
        int hashCode2 = foldType.hashCode();
        // Computes (bounds * 31 + type) * 31 + state over the same three fields that equals
        // compares.
        return foldState.hashCode() + ((hashCode2 + (hashCode * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(FoldingFeatureInfo.class.getSimpleName());
        sb.append(" { ");
        sb.append(bounds);
        sb.append(", type=");
        sb.append(foldType);
        sb.append(", state=");
        sb.append(foldState);
        sb.append(" }");
        return sb.toString();
    }

    public FoldingFeatureInfo(BoundsRect bounds, FoldFeatureType foldType, FoldFeatureState foldState) {
        this.bounds = bounds;
        this.foldType = foldType;
        this.foldState = foldState;
        // Only both sides zero fail here; a zero-width line with height 800 passes.
        if (bounds.width() == 0 && bounds.height() == 0) {
            Logger4.illegalArgument("Bounds must be non zero");
            throw null;
        }
        // Fails only when left and top are both non-zero; a rectangle at left 0 and top 300 is
        // accepted.
        if (bounds.left != 0 && bounds.top != 0) {
            Logger4.illegalArgument("Bounding rectangle must start at the top or left window edge for folding features");
            throw null;
        }
    }
}
