/*
 * Holds the two arguments of a showChannelSummary call and a kind byte; invoking it with a
 * composer and flags calls showChannelSummary again with them, and kind 0 is the only kind it
 * handles.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChannelComponents.showChannelSummary with the arguments it was called with: the restart lambda of its scope. */
public final class ChannelSummaryRestart implements Function2 {
    private final Object[] a;
    private final byte kind;

    public ChannelSummaryRestart(Object a0, Object a1, byte kind) {
        // Slot 0 must be a ChannelState and slot 1 a boxed int, because invoke casts them that
        // way.
        this.a = new Object[] {a0, a1};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 0:
                ChannelComponents.showChannelSummary((ChannelState) a[0], (UiComposer) composer, Bits.updateChangedFlags((int) a[1] | 1));
                break;
            default:
                // An unexpected kind throws only when invoked.
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
