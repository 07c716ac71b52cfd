/*
 * Keeps six arguments of one IndicatorComponents.drawRippleOverlay call and replays them when
 * invoked with a composer. Only kind 2 is handled, and any other kind throws
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of IndicatorComponents.drawRippleOverlay (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class DrawerBlock implements Function2 {
    private final Object[] a;
    private final byte kind;

    public DrawerBlock(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, byte kind) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 2:
                // a[4] holds the changed flags and is passed with bit 0 set through
                // Bits.updateChangedFlags. a[5] goes in unchanged as the last int, and the changed
                // argument of invoke is not read.
                IndicatorComponents.drawRippleOverlay((IndicatorState) a[0], (ma3) a[1], (bg4) a[2], (v85) a[3], (ComposerScope) composer, Bits.updateChangedFlags((int) a[4] | 1), (int) a[5]);
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
