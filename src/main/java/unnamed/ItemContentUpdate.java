/*
 * Keeps the eleven arguments of a BasicItem call in one array and, when invoked with a composer,
 * replays the call with them; slots 9 and 10 are int flag values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MiuixComponentsKt.BasicItem with the arguments it was called with: the restart lambda of its scope. */
public final class ItemContentUpdate implements Function2 {
    private final Object[] a;

    public ItemContentUpdate(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Each slot is cast back to its parameter type, so a null or wrongly typed value in a
        // boolean or int slot throws; slot 9 is ORed with 1 before Bits.updateChangedFlags, e.g. 6
        // becomes 7.
        MiuixComponentsKt.BasicItem((String) a[0], (Modifier3) a[1], (String) a[2], (ColorOps) a[3], (ItemTone) a[4], (boolean) a[5], (boolean) a[6], (ActionBlock) a[7], (ComposableLambda2) a[8], (Composer) composer, Bits.updateChangedFlags((int) a[9] | 1), (int) a[10]);
        return Unit.INSTANCE;
    }
}
