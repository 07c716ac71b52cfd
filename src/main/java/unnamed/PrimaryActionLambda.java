/*
 * Captures the seven arguments of a MotionUtils.showPrimaryAction call, plus a kind, so the
 * composer can call it again with a new composer.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of MotionUtils.showPrimaryAction (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class PrimaryActionLambda implements Function2 {
    /**
     * Positional: mode, boolean, three action callbacks, Config2, then the changed mask as an
     * Integer.
     */
    private final Object[] a;
    private final byte kind;

    public PrimaryActionLambda(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, byte kind) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Only kind 1 is handled; any other kind throws, and the second argument of invoke is
        // never read.
        switch (this.kind) {
            case 1:
                MotionUtils.showPrimaryAction((MotionMode) a[0], (boolean) a[1], (ActionCallback) a[2], (ActionCallback) a[3], (ActionCallback) a[4], (Config2) a[5], (Composer) composer, Bits.updateChangedFlags((int) a[6] | 1));
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
