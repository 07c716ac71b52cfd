// Stand-in for androidx.compose.foundation.layout Box (renamed holder; R8 forms): a box's measure policy, and
// Box(modifier), which emits one node; hands on to BoxPolicy and ContentMeasurer.emitBox.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ContentRenderer {
    private ContentRenderer() {
    }

    /** The box's measure policy for an alignment, handed out as the type the caller declares. */
    private static <R> R policy(Object alignment, boolean propagateMinConstraints) {
        return (R) BoxPolicy.of(alignment, propagateMinConstraints);
    }

    public static <R> R boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    public static <R> R boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    public static <R> R measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    public static <R> R rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    public static <R> R create(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    public static <R> R c(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): a node without children. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        ContentMeasurer.emitBox(composer, modifier == null ? s85.a : modifier, null);
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }
}
