/*
 * Holds the three arguments of a showChannelList call and a kind byte; invoking it with a new
 * composer and flags calls showChannelList again with the stored arguments, and kind 2 is the only
 * kind it handles.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChannelComponents.showChannelList with the arguments it was called with: the restart lambda of its scope. */
public final class ChannelListRestart implements Function2 {
    private final Object[] a;
    private final byte kind;

    public ChannelListRestart(Object a0, Object a1, Object a2, byte kind) {
        // The order is fixed because invoke casts slot 0 to NodeViewModel, slot 1 to
        // ActionCallback and slot 2 to an int.
        this.a = new Object[] {a0, a1, a2};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 2:
                ChannelComponents.showChannelList((NodeViewModel) a[0], (ActionCallback) a[1], (UiComposer) composer, Bits.updateChangedFlags((int) a[2] | 1));
                break;
            default:
                // Any other kind fails only when the restart runs, not when this object is built.
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
