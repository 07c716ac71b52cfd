/*
 * Holds a Footer call's arguments and a kind, and replays the call for that kind with a new
 * composer.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of ChatBubbleComposables.Footer (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class FooterRestart implements Function2 {
    private final Object[] a;
    private final byte kind;

    public FooterRestart(Object a0, Object a1, Object a2, Object a3, byte kind) {
        this.a = new Object[] {a0, a1, a2, a3};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Only kind 10 has a call; any other kind throws IllegalStateException when invoked, not
        // when constructed.
        switch (this.kind) {
            case 10:
                // Slot 3 holds the changed flags, ORed with 1 before Bits.updateChangedFlags.
                ChatBubbleComposables.Footer((HazeState) a[0], (Modifier3) a[1], (Callback3) a[2], (Composer) composer, Bits.updateChangedFlags((int) a[3] | 1));
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
