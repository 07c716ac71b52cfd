/*
 * Holds the eight arguments of one PermissionComposables.PermissionPanel call and calls it again
 * with them and the given composer when invoked.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PermissionComposables.PermissionPanel with the arguments it was called with: the restart lambda of its scope. */
public final class PanelRestart implements Function2 {
    private final Object[] a;
    private final byte kind;

    public PanelRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Elements 3 and 4 unbox to long; element 7, the saved changed flags, gets bit 0 set and
        // goes through Bits.updateChangedFlags.
        PermissionComposables.PermissionPanel((InsetsSpec) a[0], (Config2) a[1], (Placeable2) a[2], (long) a[3], (long) a[4], (InteractionHolder) a[5], (ComposableBody) a[6], (AppComposer) composer, Bits.updateChangedFlags((int) a[7] | 1));
        return Unit.INSTANCE;
    }
}
