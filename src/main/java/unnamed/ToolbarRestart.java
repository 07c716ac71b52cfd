/*
 * Replays one PermissionComposables.PermissionToolbar call with the seven captured values and the
 * composer that invoke receives. invoke does not read kind.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PermissionComposables.PermissionToolbar with the arguments it was called with: the restart lambda of its scope. */
public final class ToolbarRestart implements Function2 {
    private final Object[] a;
    private final byte kind;

    public ToolbarRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // a[6] is the captured changed flags with bit 0 ORed in. a[3] and a[4] unbox, so they must
        // be a Boolean and a Long.
        PermissionComposables.PermissionToolbar((ComposableBody) a[0], (Config2) a[1], (DrawerPanelState) a[2], (boolean) a[3], (long) a[4], (ComposableBody) a[5], (AppComposer) composer, Bits.updateChangedFlags((int) a[6] | 1));
        return Unit.INSTANCE;
    }
}
