/*
 * Captures one StatusSummary call and repeats it with the same values whenever the runtime invokes
 * it with a composer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts StatusComposablesKt.StatusSummary with the arguments it was called with: the restart lambda of its scope. */
public final class StatusSummaryUpdate implements Function2 {
    /**
     * There is no kind: every invoke calls StatusSummary, with a[5] holding the caller's flags.
     */
    private final Object[] a;

    public StatusSummaryUpdate(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // a[2] must be an Integer and a[0] and a[3] Booleans, or the unboxing casts throw; the
        // flags become a[5] | 1.
        StatusComposablesKt.StatusSummary((boolean) a[0], (List) a[1], (int) a[2], (boolean) a[3], (ActionCallback) a[4], (Composer) composer, Bits.updateChangedFlags((int) a[5] | 1));
        return Unit.INSTANCE;
    }
}
