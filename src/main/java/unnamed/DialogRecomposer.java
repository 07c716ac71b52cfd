/*
 * Keeps one renderDialog call's arguments in an array and replays that call each time the
 * Function2 is invoked with a new composer.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeUtils2.renderDialog with the arguments it was called with: the restart lambda of its scope. */
public final class DialogRecomposer implements Function2 {
    private final Object[] a;
    private final byte kind;

    public DialogRecomposer(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // The slots are cast back in constructor order. The stored changed value gets its low bit
        // set before Bits.updateChangedFlags, and the changed argument passed to invoke goes
        // unused.
        ComposeUtils2.renderDialog((SeekResolver) a[0], (ImageLoadController) a[1], (ScopeHolder) a[2], (boolean) a[3], (MutableState2) a[4], (ComposableSlot) a[5], (UiComposer) composer, Bits.updateChangedFlags((int) a[6] | 1));
        return Unit.INSTANCE;
    }
}
