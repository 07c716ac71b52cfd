// Stand-in for androidx.compose.foundation.layout Box (R8 name): c the box's measure policy, a Box(modifier).
package unnamed;

import androidx.compose.ui.Modifier;

public final class tb0 {
    private tb0() {
    }

    public static BoxPolicy c(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicy.of(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        ContentMeasurer.emitBox(composer, modifier == null ? s85.a : modifier, null);
    }
}
