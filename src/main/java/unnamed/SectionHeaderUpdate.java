/*
 * Holds six arguments of an AgentViewsKt.SectionHeader call plus a kind, and replays the call with
 * a new composer when invoked. The second argument of invoke is ignored.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of AgentViewsKt.SectionHeader (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class SectionHeaderUpdate implements Function2 {
    private final Object[] a;
    private final byte kind;

    public SectionHeaderUpdate(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, byte kind) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Only kind 2 replays SectionHeader. Any other kind, for example 0, throws
        // IllegalStateException with the message "no restart of kind 0".
        switch (this.kind) {
            case 2:
                // a[4] is the saved changed mask, ORed with 1 before Bits.updateChangedFlags. a[5]
                // is passed through as the last int unchanged.
                AgentViewsKt.SectionHeader((String) a[0], (Palette) a[1], (Config2) a[2], (boolean) a[3], (Composer) composer, Bits.updateChangedFlags((int) a[4] | 1), (int) a[5]);
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
