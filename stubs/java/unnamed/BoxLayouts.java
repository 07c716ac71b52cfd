// Stand-in for androidx.compose.foundation.layout BoxKt.maybeCachedBoxMeasurePolicy (renamed holder): a box's
// measure policy for an alignment, see BoxPolicies.
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The same policy, handed out as the type the caller declares (a box policy type). */
    public static <R> R measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return (R) BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
