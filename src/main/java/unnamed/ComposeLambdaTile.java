/*
 * Replays AgentViewsKt.AgentTile from nine captured values held in one array, taking the composer
 * from invoke's first argument and ignoring its second.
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

/** Restarts AgentViewsKt.AgentTile with the arguments it was called with: the restart lambda of its scope. */
public final class ComposeLambdaTile implements Function2 {
    private final Object[] a;
    private final byte kind;

    public ComposeLambdaTile(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Slots are unboxed by position: slot 1 must be a Boolean, slot 6 a Long and slot 8 an
        // Integer, or the casts throw ClassCastException; slot 8 gets 1 ORed in before
        // Bits.updateChangedFlags.
        AgentViewsKt.AgentTile((String) a[0], (boolean) a[1], (Palette) a[2], (ActionCallback) a[3], (Config2) a[4], (SuspendFunction2) a[5], (long) a[6], (SuspendFunction2) a[7], (Composer) composer, Bits.updateChangedFlags((int) a[8] | 1));
        return Unit.INSTANCE;
    }
}
