/*
 * Keeps the eight arguments of one MiuixComponentsKt.AnimatedToggleSwitch call and replays them on
 * invoke, using the composer given then.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MiuixComponentsKt.AnimatedToggleSwitch with the arguments it was called with: the restart lambda of its scope. */
public final class AnimatedToggleSwitchUpdate implements Function2 {
    private final Object[] a;

    /**
     * Slots 0 to 6 hold the call's arguments in order, and slot 7 holds its changed flags.
     */
    public AnimatedToggleSwitchUpdate(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // A null in slot 5 or 7 fails when it is unboxed. Bit 1 is ORed into the flags before
        // updateChangedFlags.
        MiuixComponentsKt.AnimatedToggleSwitch((ToggleState) a[0], (ActionBlock) a[1], (StrokeStyle) a[2], (StrokeStyle) a[3], (Modifier3) a[4], (boolean) a[5], (ColorScheme) a[6], (Composer) composer, Bits.updateChangedFlags((int) a[7] | 1));
        return Unit.INSTANCE;
    }
}
