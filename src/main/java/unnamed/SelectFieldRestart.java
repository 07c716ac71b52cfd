/*
 * Saves the eleven arguments of one ChannelComponents.showSelectField call and replays them with
 * the composer passed to invoke, which is cast to UiComposer. The second invoke argument is
 * unused.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChannelComponents.showSelectField with the arguments it was called with: the restart lambda of its scope. */
public final class SelectFieldRestart implements Function2 {
    private final Object[] a;

    public SelectFieldRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // a[4], a[8] and a[10] are unboxed as ints, so each must be a non-null Integer. a[9] is
        // the changed mask, ORed with 1 before Bits.updateChangedFlags.
        ChannelComponents.showSelectField((String) a[0], (ValueCallback) a[1], (String) a[2], (Config2) a[3], (int) a[4], (String) a[5], (boolean) a[6], (boolean) a[7], (int) a[8], (UiComposer) composer, Bits.updateChangedFlags((int) a[9] | 1), (int) a[10]);
        return Unit.INSTANCE;
    }
}
