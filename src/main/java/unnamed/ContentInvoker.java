/*
 * Holds the arguments of a ContentRenderer.render call and runs that call when invoked with a
 * composer. The constructor stores every argument as given, except that sizeCode is narrowed to a
 * short. invoke recomputes the changed flags from the stored flags value and forwards all stored
 * fields, unchanged, together with the composer.
 */
package unnamed;

public final class ContentInvoker implements SuspendFunction2 {
    public final ActionCallback content;
    public final Config2 settings;
    public final boolean enabled;
    public final Placeable2 modifier;
    public final ContentCallbacks callbacks;
    public final FloatTriple style;
    public final ContentShape shape;
    public final ComposableFunction colors;
    public final int flags;
    public final short sizeCode;

    public ContentInvoker(ActionCallback content, Config2 settings, boolean enabled, Placeable2 modifier, ContentCallbacks callbacks, FloatTriple style, ContentShape shape, ComposableFunction colors, int flags, int sizeCode) {
        this.content = content;
        this.settings = settings;
        this.enabled = enabled;
        this.modifier = modifier;
        this.callbacks = callbacks;
        this.style = style;
        this.shape = shape;
        this.colors = colors;
        this.flags = flags;
        // Narrowing to short wraps values outside the short range; for example, 70000 becomes
        // 4464.
        this.sizeCode = (short) sizeCode;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is forced on before Bits.updateChangedFlags is applied, so a stored flags value of
        // 0 is passed in as 1.
        int updatedFlags = Bits.updateChangedFlags(flags | 1);
        ContentRenderer.render(content, settings, enabled, modifier, callbacks, style, shape, colors, composer, updatedFlags, sizeCode);
        return UnitValue.INSTANCE;
    }
}
