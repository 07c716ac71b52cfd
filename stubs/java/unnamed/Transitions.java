// Stand-in for androidx.compose.animation EnterExitTransitionKt (renamed holder): fadeIn/scaleIn/fadeOut/scaleOut
// under the names other callers use, see Gradients.
package unnamed;

public final class Transitions {
    private Transitions() {
    }

    /** updateTransition(targetState, label): a remembered Transition that follows targetState. */
    public static Transition updateTransition(Object targetState, String label, Composer composer, int changed,
            int defaults) {
        Object value = composer.rememberedValue();
        if (value == ComposerKeys.EMPTY) {
            value = new Transition(targetState, label);
            composer.updateRememberedValue(value);
        }
        Transition transition = (Transition) value;
        // Unlike Compose, whose transition reaches a new target only as its animation runs on
        // frames, this stub switches state immediately.
        transition.animateTo(targetState);
        return transition;
    }

    public static EnterSpec fadeIn(Object animationSpec, int mask) {
        return new EnterSpec(Gradients.fadeIn(animationSpec, mask).data);
    }

    public static EnterTransition scaleIn(float initialScale, long transformOrigin, Object animationSpec) {
        return Gradients.scaleIn(initialScale, transformOrigin, animationSpec);
    }

    public static ExitTransition fadeOut(Object animationSpec, int mask) {
        return Gradients.fadeOut(animationSpec, mask);
    }

    public static ExitTransition scaleOut(float targetScale, long transformOrigin, Object animationSpec) {
        return Gradients.scaleOut(targetScale, transformOrigin, animationSpec);
    }
}
