/*
 * Keeps the seven arguments of one ShareComponentsKt.ShareInfoCard call and replays them on invoke
 * with the given composer. a[2] must be a boxed Boolean. a[5] is the changed mask and is sent with
 * its lowest bit set, while a[6] is passed through untouched.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ShareComponentsKt.ShareInfoCard with the arguments it was called with: the restart lambda of its scope. */
public final class InfoCardRestart implements Function2 {
    private final Object[] a;

    public InfoCardRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        ShareComponentsKt.ShareInfoCard((String) a[0], (String) a[1], (boolean) a[2], (String) a[3], (ActionCallback) a[4], (Composer) composer, Bits.updateChangedFlags((int) a[5] | 1), (int) a[6]);
        return Unit.INSTANCE;
    }
}
