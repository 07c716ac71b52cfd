/*
 * Stores the ten arguments of one IndicatorComponents.drawIndicator call in a and replays them in
 * order when invoked with a composer. Indexes 2, 3, 4 and 6 must hold boxed Floats. The flags in
 * a[9] get their lowest bit set (for example 2 becomes 3) before Bits.updateChangedFlags, and the
 * changed argument of invoke is not used.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts IndicatorComponents.drawIndicator with the arguments it was called with: the restart lambda of its scope. */
public final class IndicatorBlock implements Function2 {
    private final Object[] a;
    private final byte kind;

    public IndicatorBlock(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        IndicatorComponents.drawIndicator((xn6) a[0], (IndicatorState) a[1], (float) a[2], (float) a[3], (float) a[4], (bg4) a[5], (float) a[6], (ma3) a[7], (eb3) a[8], (ComposerScope) composer, Bits.updateChangedFlags((int) a[9] | 1));
        return Unit.INSTANCE;
    }
}
