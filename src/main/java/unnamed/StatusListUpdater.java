/*
 * Captures one StatusItemList call and calls it again with the same values each time the runtime
 * invokes it with a composer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts JobStatusKt.StatusItemList with the arguments it was called with: the restart lambda of its scope. */
public final class StatusListUpdater implements Function2 {
    private final Object[] a;
    private final byte kind;

    public StatusListUpdater(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // a[0] to a[4] go through in stored order; a[5] is the caller's flags, with bit 0 set
        // before updateChangedFlags.
        JobStatusKt.StatusItemList((List<BackgroundTask>) a[0], (boolean) a[1], (String) a[2], (ActionCallback) a[3], (Callback3) a[4], (Composer) composer, Bits.updateChangedFlags((int) a[5] | 1));
        return Unit.INSTANCE;
    }
}
