/*
 * Produces a Modifier3 for a slot. It reuses a Callback2 held by the composer between calls and
 * passes it, with slotHost, to g44.a. It then chains a vj8 onto that result, built from the
 * captured state, enabled flag, theme and modifier.
 */
package unnamed;

public final class ComposableSlotLambda implements ComposableFunction {
    public final BindingFactory slotHost;
    public final zg8 slotState;
    public final boolean enabled;
    public final xu6 theme;
    public final ActionBlock modifier;

    public ComposableSlotLambda(BindingFactory slotHost, zg8 slotState, boolean enabled, xu6 theme, ActionBlock modifier) {
        this.slotHost = slotHost;
        this.slotState = slotState;
        this.enabled = enabled;
        this.theme = theme;
        this.modifier = modifier;
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object changed) {
        Modifier3 receiverModifier = (Modifier3) receiver;
        ComposerScope composer = (ComposerScope) composerArg;
        ((Number) changed).intValue();
        composer.g0(-1525724089);
        Object remembered = composer.S();
        // g0 and q(false) bracket this work and must stay paired. Because of the ComposerEmpty.a
        // check, a Callback2 the composer already holds is reused instead of being rebuilt.
        if (remembered == ComposerEmpty.a) {
            remembered = HashUtils.h(composer);
        }

        Callback2 interactionSource = (Callback2) remembered;
        Modifier3 hostModifier = g44.a(s85.a, interactionSource, this.slotHost);
        xu6 theme = this.theme;
        ActionBlock modifier = this.modifier;
        zg8 slotState = this.slotState;
        boolean enabled = this.enabled;
        Modifier3 result = hostModifier.d(new vj8(slotState, interactionSource, null, enabled, theme, modifier));
        composer.q(false);
        return result;
    }
}
