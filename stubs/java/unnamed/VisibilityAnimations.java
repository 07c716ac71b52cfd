// Stand-in for androidx.compose.animation AnimatedVisibility (renamed holder): while visible, one node with the
// caller's modifier holds the content, called on AnimScope. The stand-in has no frame clock, so the enter and exit
// transitions are not played: the content appears and goes at once.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class VisibilityAnimations {
    private VisibilityAnimations() {
    }

    public static void animatedVisibility(boolean visible, Object modifier, Object enter, Object exit, String label,
            Object content, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.startReplaceableGroup(-1907591085);
        if (visible) {
            final Function3<Object, Object, Object, Object> body = (Function3<Object, Object, Object, Object>) content;
            kotlin.jvm.functions.Function2<Object, Object, Object> inner = (cc, flags) -> body.invoke(AnimScope.INSTANCE,
                    cc, 0);
            MaterialButton.emit(c, modifier instanceof Modifier ? (Modifier) modifier : s85.a, inner);
        }
        c.endReplaceGroup();
    }
}
