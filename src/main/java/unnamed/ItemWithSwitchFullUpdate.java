/*
 * Stores the fifteen arguments of an ItemWithSwitchFull call in one array and replays that call
 * with the composer given to invoke. Slots 0-11 are the function's parameters and slots 12-14 are
 * int flag values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MiuixComponentsKt.ItemWithSwitchFull with the arguments it was called with: the restart lambda of its scope. */
public final class ItemWithSwitchFullUpdate implements Function2 {
    private final Object[] a;

    public ItemWithSwitchFullUpdate(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Only slot 12 is ORed with 1 before Bits.updateChangedFlags, e.g. 4 becomes 5; slots 13
        // and 14 pass unchanged. The unboxing casts throw on null or on a value of another type.
        MiuixComponentsKt.ItemWithSwitchFull((String) a[0], (String) a[1], (Modifier3) a[2], (String) a[3], (ColorOps) a[4], (ItemTone) a[5], (boolean) a[6], (boolean) a[7], (ActionBlock) a[8], (boolean) a[9], (Holder) a[10], (Modifier3) a[11], (Composer) composer, Bits.updateChangedFlags((int) a[12] | 1), (int) a[13], (int) a[14]);
        return Unit.INSTANCE;
    }
}
