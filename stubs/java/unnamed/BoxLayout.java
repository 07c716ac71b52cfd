// Stand-in for androidx.compose.foundation.layout Box (renamed holder; R8 forms): a box's measure policy, and the
// Box(modifier) and Layout(content, modifier) composables, which emit one layout node.
package unnamed;

import androidx.compose.ui.Modifier;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxPolicy rememberPolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicy.of(alignment, propagateMinConstraints);
    }

    /** Box(modifier): a node without children. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        ContentMeasurer.emitBox(composer, modifier == null ? s85.a : modifier, null);
    }
}
