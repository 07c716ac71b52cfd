/*
 * Holds the transition, modifier and change flags of one StylePreviewCard call so that the card
 * can be run again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChatComposablesKt.StylePreviewCard with the arguments it was called with: the restart lambda of its scope. */
public final class StylePreviewCardRestart implements Function2 {
    private final int changed;
    private final Transition transition;
    private final Modifier modifier;

    /**
     * The kind byte is not stored.
     */
    public StylePreviewCardRestart(byte kind, int changed, Transition transition, Modifier modifier) {
        this.changed = changed;
        this.transition = transition;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags passed to invoke are ignored, and the saved flags go in with bit 0 set.
        ChatComposablesKt.StylePreviewCard(this.transition, this.modifier, (Composer) composer,
                Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
