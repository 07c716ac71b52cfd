/*
 * Holds the fourteen arguments of one FontSwitcher call so it can be called again with the same
 * values and a new composer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewParent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts FontSwitcherKt.FontSwitcher with the arguments it was called with: the restart lambda of its scope. */
public final class FontSwitcherRestart implements Function2 {
    private final Object[] a;
    private final byte kind;

    public FontSwitcherRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13) {
        // Slots follow the call's order; slot 11 holds the changed flags and slots 12 and 13 the
        // last two ints.
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Primitive slots unbox, so a null there throws; the flags come from slot 11 with bit 1
        // set, not from changed.
        FontSwitcherKt.FontSwitcher((String) a[0], (Callback3) a[1], (boolean) a[2], (Callback5) a[3], (long) a[4], (boolean) a[5], (ActionCallback) a[6], (int) a[7], (Config2) a[8], (boolean) a[9], (Callback3) a[10], (Composer) composer, Bits.updateChangedFlags((int) a[11] | 1), (int) a[12], (int) a[13]);
        return Unit.INSTANCE;
    }
}
