/*
 * Keeps the nine arguments of one DrillProgressItem call and replays that call with a new composer
 * each time it is invoked.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChatOptionsSheetKt.DrillProgressItem with the arguments it was called with: the restart lambda of its scope. */
public final class DrillProgressBlock implements Function2 {
    private final Object[] a;
    private final byte kind;

    public DrillProgressBlock(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // The changed value passed to invoke is ignored. Instead, the stored flags in a[8] are
        // ORed with 1 and passed through Bits.updateChangedFlags, and each slot is cast back to
        // its parameter type.
        ChatOptionsSheetKt.DrillProgressItem((DrillProgress) a[0], (ModelPickerState) a[1], (StateHolder) a[2], (SheetState) a[3], (float) a[4], (ValueCallback) a[5], (ValueCallback) a[6], (Config2) a[7], (Composer) composer, Bits.updateChangedFlags((int) a[8] | 1));
        return Unit.INSTANCE;
    }
}
