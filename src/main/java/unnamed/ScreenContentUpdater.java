/*
 * Holds the arguments of one JobStatusKt.ScreenContent call and, when invoked with a composer,
 * calls it again with them. The second argument of invoke is not read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts JobStatusKt.ScreenContent with the arguments it was called with: the restart lambda of its scope. */
public final class ScreenContentUpdater implements Function2 {
    private final Object[] a;
    private final byte kind;

    public ScreenContentUpdater(Object a0, Object a1, Object a2, Object a3, Object a4) {
        this.a = new Object[] {a0, a1, a2, a3, a4};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // The casts follow the constructor's order. a[4] is the saved changed mask: it must be a
        // boxed int, because null throws NullPointerException on unboxing, and bit 0 is ORed in
        // before Bits.updateChangedFlags.
        JobStatusKt.ScreenContent((NodeViewModel) a[0], (AttachmentSection) a[1], (ActionCallback) a[2], (ActionCallback) a[3], (Composer) composer, Bits.updateChangedFlags((int) a[4] | 1));
        return Unit.INSTANCE;
    }
}
