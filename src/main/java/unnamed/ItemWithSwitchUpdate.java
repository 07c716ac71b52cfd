/*
 * Holds the nine arguments of an ItemWithSwitch call and replays the call with the composer given
 * to invoke; slot 8 is the stored changed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MiuixComponentsKt.ItemWithSwitch with the arguments it was called with: the restart lambda of its scope. */
public final class ItemWithSwitchUpdate implements Function2 {
    private final Object[] a;

    public ItemWithSwitchUpdate(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Slots 1, 6 and 7 unbox to boolean, so they must hold Boolean values. The changed value
        // is ORed with 1 before Bits.updateChangedFlags, e.g. 0 becomes 1.
        MiuixComponentsKt.ItemWithSwitch((String) a[0], (boolean) a[1], (Callback3) a[2], (Modifier3) a[3], (String) a[4], (ItemTone) a[5], (boolean) a[6], (boolean) a[7], (Composer) composer, Bits.updateChangedFlags((int) a[8] | 1));
        return Unit.INSTANCE;
    }
}
