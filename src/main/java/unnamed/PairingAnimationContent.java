/*
 * Deferred composable content that, when invoked, forwards its stored renderer arguments to
 * AnimationRenderer.render along with the supplied composer. The constructor only captures values
 * into final fields, and each invocation renders with exactly those values.
 */
package unnamed;

public final class PairingAnimationContent implements cb3 {
    public final boolean enabled;
    public final Callback2 config;
    public final AnimationRenderer renderer;
    public final long delayMs;
    public final AnimationState state;
    public final Config2 modifier;

    public PairingAnimationContent(AnimationRenderer renderer, Callback2 config, Config2 modifier, AnimationState state, boolean enabled, long delayMs, int flags) {
        this.renderer = renderer;
        this.config = config;
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.delayMs = delayMs;
    }

    @Override
    public final Object l(Object o, Object o2) {
        // The first argument must be a ComposerScope and the second is ignored; the flag value
        // comes from one fixed constant, so every call passes the same bits and returns
        // Unit.INSTANCE.
        ComposerScope composer = (ComposerScope) o;
        int intValue = Bits.updateFlags(65537 | 131072);
        // Arguments reach render in the order config, modifier, state, enabled, delayMs, then
        // composer and flags, which differs from the constructor's parameter order.
        this.renderer.render(this.config, this.modifier, this.state, this.enabled, this.delayMs, composer, intValue);
        return kotlin.Unit.INSTANCE;
    }
}
