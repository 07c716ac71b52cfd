/*
 * Holds the fourteen arguments of one LayoutUtils.renderContent call and replays them on invoke,
 * using the composer given at that time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts LayoutUtils.renderContent with the arguments it was called with: the restart lambda of its scope. */
public final class AlertDialogRestarter implements Function2 {
    /**
     * Slots 0 to 11 hold the call's leading arguments in order, slot 12 its changed flags and slot
     * 13 its final int.
     */
    private final Object[] a;
    private final byte kind;

    public AlertDialogRestarter(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Bit 1 is ORed into the stored flags before updateChangedFlags, and invoke's second
        // argument is not used.
        LayoutUtils.renderContent((Function0) a[0], (ComposableLambdaImpl) a[1], (Modifier) a[2], (Function2) a[3], (Function2) a[4], (Function2) a[5], (Shape) a[6], (long) a[7], (long) a[8], (long) a[9], (long) a[10], (DialogProperties) a[11], (Composer) composer, Bits.updateChangedFlags((int) a[12] | 1), (int) a[13]);
        return Unit.INSTANCE;
    }
}
