/*
 * Saves the eight arguments of one ChannelComponents.showSelectableOptions call and replays them
 * with the composer passed to invoke. The second invoke argument is not read.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChannelComponents.showSelectableOptions with the arguments it was called with: the restart lambda of its scope. */
public final class SelectableOptionsRestart implements Function2 {
    private final Object[] a;

    public SelectableOptionsRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // a[5] is cast to Integer, not unboxed, so it may be null. a[6] and a[7] are unboxed and
        // must not be null. a[6] gets bit 0 set before Bits.updateChangedFlags.
        ChannelComponents.showSelectableOptions((List) a[0], (String) a[1], (ValueCallback) a[2], (Config2) a[3], (Set) a[4], (Integer) a[5], (UiComposer) composer, Bits.updateChangedFlags((int) a[6] | 1), (int) a[7]);
        return Unit.INSTANCE;
    }
}
