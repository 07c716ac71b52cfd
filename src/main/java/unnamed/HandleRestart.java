/*
 * Stores the five arguments and the changed flags of one ChatBubbleComposables.ContentTile call in
 * an array, and repeats that call when invoked.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChatBubbleComposables.ContentTile with the arguments it was called with: the restart lambda of its scope. */
public final class HandleRestart implements Function2 {
    private final Object[] a;
    /**
     * The only constructor sets kind to 0, and invoke never reads it.
     */
    private final byte kind;

    public HandleRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // a[2] and a[3] must hold boxed Longs or the cast fails. The stored a[5] flags, not the
        // incoming changed value, get 1 ORed in before updateChangedFlags.
        ChatBubbleComposables.ContentTile((TextSelectionController) a[0], (Anchor) a[1], (long) a[2], (long) a[3], (Function2) a[4], (Composer) composer, Bits.updateChangedFlags((int) a[5] | 1));
        return Unit.INSTANCE;
    }
}
