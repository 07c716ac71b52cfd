/*
 * Captures the nine arguments of one PreviewFrames.render call so the composer can run that call
 * again: invoke hands back the same frame, config, flag, palette holder, callback and two
 * composable lambdas, with the composer it receives and the two masks.
 */
package unnamed;

import kotlin.Unit;

public final class PreviewContent2 implements SuspendFunction2 {
    /**
     * Holds the PaletteHolder, not a callback; render gets it fourth, in the order the constructor
     * took it.
     */
    public final PaletteHolder callback;
    public final int changed;
    public final Callback2 enabled;
    public final byte flags;
    public final PreviewFrame frame;
    public final Config2 config;
    public final boolean active;
    public final ComposableLambdaImpl modifier;
    public final ComposableLambdaImpl content;

    public PreviewContent2(PreviewFrame previewFrame, Config2 config2, boolean active, PaletteHolder paletteHolder, Callback2 callback2, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int changed, int flags) {
        this.frame = previewFrame;
        this.config = config2;
        this.active = active;
        this.callback = paletteHolder;
        this.enabled = callback2;
        this.modifier = composableLambdaImpl;
        this.content = composableLambdaImpl2;
        this.changed = changed;
        // Only the low 8 bits of flags are kept.
        this.flags = (byte) flags;
    }

    /**
     * Restart lambda that runs PreviewFrames.render again with the captured arguments. Bit 0 is
     * set on the changed mask before it is converted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument of invoke is ignored; only the captured mask feeds the flags.
        int updatedFlags = Bits.changedFlags(this.changed | 1);
        PreviewFrames.render(this.frame, this.config, this.active, this.callback, this.enabled, this.modifier, this.content, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
