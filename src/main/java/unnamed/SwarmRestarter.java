/*
 * Keeps the six arguments of a ChatSwarmOverlay call so that the call can be made again. Kind 0 is
 * the only kind handled.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of SwarmOverlays.ChatSwarmOverlay (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class SwarmRestarter implements Function2 {
    private final Object[] a;
    private final byte kind;

    public SwarmRestarter(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, byte kind) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 0:
                // Slot 4 holds the saved change flags, which are passed with bit 0 set, while slot
                // 5 goes through unchanged. The flags given to invoke are ignored.
                SwarmOverlays.ChatSwarmOverlay((SeekResolver) a[0], (ActionCallback) a[1], (SwarmState) a[2], (ContentLambda) a[3], (UiComposer) composer, Bits.updateChangedFlags((int) a[4] | 1), (int) a[5]);
                break;
            default:
                // Any other kind fails here.
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
