// Stand-in for androidx.compose.foundation.layout BoxMeasurePolicy (renamed): a box's content alignment and whether
// the children get the box's minimum constraints. The stand-in does not measure: a measure pass gives an empty layout.
package unnamed;


public class BoxPolicy implements CellState, cy4, LayoutPolicy, BoxMeasurePolicy, at1, StackPolicy {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxPolicy && java.util.Objects.equals(((BoxPolicy) other).alignment, alignment)
                && ((BoxPolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(alignment) * 31 + (propagateMinConstraints ? 1 : 0);
    }

    @Override
    public String toString() {
        return "BoxMeasurePolicy(alignment=" + alignment + ", propagateMinConstraints=" + propagateMinConstraints + ')';
    }

    /** Box's policy: the default (top-start, no propagation) one is shared, others are made anew. */
    public static BoxPolicy of(Object alignment, boolean propagateMinConstraints) {
        if (!propagateMinConstraints && (alignment == null || alignment.equals(BiasAlignment.TOP_START))) {
            return DEFAULT;
        }
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    public static final BoxPolicy DEFAULT = new BoxPolicy(BiasAlignment.TOP_START, false);
}
