/*
 * Keeps the eleven arguments of one AgentViewsKt.ActionPanel call and replays that call on each
 * invoke, with the composer passed in; invoke does not read its own changed argument.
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

/** Restarts AgentViewsKt.ActionPanel with the arguments it was called with: the restart lambda of its scope. */
public final class ActionPanelUpdate implements Function2 {
    private final Object[] a;
    private final byte kind;

    /**
     * Slots 0 to 8 hold ActionPanel's own arguments in call order, 9 its changed flags and 10 its
     * defaults mask; the casts in invoke depend on this order.
     */
    public ActionPanelUpdate(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Slots 3, 9 and 10 are unboxed, so a null there throws; the stored flags get bit 1 set
        // before Bits.updateChangedFlags.
        AgentViewsKt.ActionPanel((Boolean) a[0], (String) a[1], (Palette) a[2], (boolean) a[3], (Color2) a[4], (ActionCallback) a[5], (ComposableFunction) a[6], (ViewLayoutLambda) a[7], (ComposableLambdaImpl) a[8], (Composer) composer, Bits.updateChangedFlags((int) a[9] | 1), (int) a[10]);
        return Unit.INSTANCE;
    }
}
