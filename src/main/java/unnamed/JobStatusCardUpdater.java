/*
 * Holds five call arguments plus a kind byte, and on invoke picks the composable to replay by
 * kind, calling it with the stored values and the given composer. Only kind 0 is handled; it
 * replays JobStatusCard with slot 4 as the changed value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of JobStatusKt.JobStatusCard (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class JobStatusCardUpdater implements Function2 {
    private final Object[] a;
    private final byte kind;

    public JobStatusCardUpdater(Object a0, Object a1, Object a2, Object a3, Object a4, byte kind) {
        this.a = new Object[] {a0, a1, a2, a3, a4};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // A kind other than 0 throws when invoke runs, not at construction, so a wrong kind shows
        // up only when the scope restarts.
        switch (this.kind) {
            case 0:
                JobStatusKt.JobStatusCard((BackgroundTask) a[0], (boolean) a[1], (String) a[2], (ActionCallback) a[3], (Composer) composer, Bits.updateChangedFlags((int) a[4] | 1));
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
