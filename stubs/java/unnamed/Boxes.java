// Stand-in for androidx.compose.foundation.layout Box (renamed holder; R8 forms): the box's measure policy, and
// Box(modifier), which emits one node.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Boxes {
    private Boxes() {
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        ContentMeasurer.emitBox(composer, modifier == null ? s85.a : modifier, null);
    }

    public static BoxPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicy.of(alignment, propagateMinConstraints);
    }
}
