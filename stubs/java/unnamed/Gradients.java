// Stand-in for androidx.compose.animation EnterExitTransitionKt (renamed holder): fadeIn/fadeOut/scaleIn/scaleOut in
// the R8 forms the code calls, each an enter or exit transition holding one part of TransitionData.
package unnamed;

public final class Gradients {
    private Gradients() {
    }

    private static TransitionData fade(float alpha, Object spec) {
        return new TransitionData(new FadeTransition(alpha, spec), null, null, null, null, 126);
    }

    private static TransitionData scale(float scale, long origin, Object spec) {
        return new TransitionData(null, null, null, new ScaleTransition(scale, origin, spec), null, 119);
    }

    /** fadeIn(animationSpec, initialAlpha): mask bit 2 leaves initialAlpha at 0. */
    public static EnterTransition fadeIn(Object animationSpec, int mask) {
        return new EnterTransition(fade(0.0f, animationSpec));
    }

    /** fadeOut(animationSpec, targetAlpha): mask bit 2 leaves targetAlpha at 0. */
    public static ExitTransition fadeOut(Object animationSpec, int mask) {
        return new ExitTransition(fade(0.0f, animationSpec));
    }

    public static EnterTransition scaleIn(float initialScale, long transformOrigin, Object animationSpec) {
        return new EnterTransition(scale(initialScale, transformOrigin, animationSpec));
    }

    public static ExitTransition scaleOut(float targetScale, long transformOrigin, Object animationSpec) {
        return new ExitTransition(scale(targetScale, transformOrigin, animationSpec));
    }

    /** fadeIn(animationSpec) in another R8 form, as the enter-transition name Brush2. */
    public static Brush2 linearBrush(Object animationSpec, int mask) {
        return new Brush2(fade(0.0f, animationSpec));
    }

    /** scaleIn(animationSpec, initialScale, transformOrigin) in another R8 form. */
    public static EnterTransition fade(float initialScale, long transformOrigin, Object animationSpec) {
        return scaleIn(initialScale, transformOrigin, animationSpec);
    }

    /** fadeOut(animationSpec) in another R8 form, as the exit-transition name MaskEffect. */
    public static MaskEffect mask(Object animationSpec, int mask) {
        return new MaskEffect(fade(0.0f, animationSpec));
    }
}
