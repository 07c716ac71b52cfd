/*
 * Holds the arguments of one TextBlockReveal.revealTextBlock call and, when invoked with a
 * composer, calls it again with them; the second invoke argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TextBlockReveal.revealTextBlock with the arguments it was called with: the restart lambda of its scope. */
public final class RevealUpdate implements Function2 {
    private final int changed;
    private final String key;
    private final ComposableLambda2 content;
    private final boolean animate;

    public RevealUpdate(byte kind, int changed, String key, ComposableLambda2 content, boolean animate) {
        this.changed = changed;
        this.key = key;
        this.content = content;
        this.animate = animate;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The arguments go back in the callee's order (key, animate, content), which differs from
        // the constructor's order; bit 0 is ORed into the stored flags.
        TextBlockReveal.revealTextBlock(key, animate, content, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
