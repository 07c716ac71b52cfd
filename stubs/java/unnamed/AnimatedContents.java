// Stand-in for androidx.compose.animation AnimatedContentKt.AnimatedContent(transition, ...) (renamed holder): runs the
// content for the transition's target state in a box node. With no frame clock there is no cross-fade: the new content
// replaces the old at once.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class AnimatedContents {
    private AnimatedContents() {
    }

    /** AnimatedContent(transition, modifier, transitionSpec, contentAlignment, contentKey, content). */
    @SuppressWarnings("unchecked")
    public static void animatedContent(Transition transition, Object modifier, Object transitionSpec,
            Object contentAlignment, Object contentKey, Object content, Composer composer, int changed, int defaults) {
        Object state = transition.getTargetState();
        Function2<Object, Object, Object> body = (c, flags) -> {
            ((Composer) c).startMovableGroup(-1003211290, state);
            ((Function4<Object, Object, Object, Object, Object>) content).invoke(LayoutScopeInstance.INSTANCE, state, c, 0);
            ((Composer) c).endMovableGroup();
            return Unit.INSTANCE;
        };
        MaterialButton.container(modifier, body, composer);
    }
}
