/*
 * Keeps the seven arguments of one MiuixComponentsKt.AnimatedCheckColors call and replays them on
 * invoke, using the composer given then.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MiuixComponentsKt.AnimatedCheckColors with the arguments it was called with: the restart lambda of its scope. */
public final class AnimatedCheckColorsUpdate implements Function2 {
    private final Object[] a;

    public AnimatedCheckColorsUpdate(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Slot 6 holds the changed flags; bit 1 is ORed in before updateChangedFlags, and invoke's
        // second argument is ignored.
        MiuixComponentsKt.AnimatedCheckColors((boolean) a[0], (ToggleState) a[1], (Modifier3) a[2], (ColorScheme) a[3], (StrokeStyle) a[4], (StrokeStyle) a[5], (Composer) composer, Bits.updateChangedFlags((int) a[6] | 1));
        return Unit.INSTANCE;
    }
}
