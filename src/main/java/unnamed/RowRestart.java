/*
 * Keeps the five arguments of one PermissionComposables.PermissionRow call and replays the call on
 * the given composer; the second invoke argument is not read.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PermissionComposables.PermissionRow with the arguments it was called with: the restart lambda of its scope. */
public final class RowRestart implements Function2 {
    private final Object[] a;
    private final byte kind;

    public RowRestart(Object a0, Object a1, Object a2, Object a3, Object a4) {
        this.a = new Object[] {a0, a1, a2, a3, a4};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Slots: a[0] is the boolean, a[1] and a[2] the two callbacks, a[3] the long, and a[4] the
        // changed flags, which get bit 0 set before updateChangedFlags.
        PermissionComposables.PermissionRow((boolean) a[0], (ActionCallback) a[1], (ActionCallback) a[2], (long) a[3], (AppComposer) composer, Bits.updateChangedFlags((int) a[4] | 1));
        return Unit.INSTANCE;
    }
}
