/*
 * Stores the eight arguments of one ShareLabel call and, when invoked with a composer, calls
 * ShareLabel again with them.
 */
package unnamed;

import android.view.View;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChatShareComponentsKt.ShareLabel with the arguments it was called with: the restart lambda of its scope. */
public final class ShareLabelRestart implements Function2 {
    private final Object[] a;
    private final byte kind;

    public ShareLabelRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // The incoming changed value is ignored: a[6], the stored changed flags, gets its low bit
        // set before updateChangedFlags, while a[7] passes through unchanged as the last argument.
        ChatShareComponentsKt.ShareLabel((String) a[0], (d24) a[1], (ma3) a[2], (boolean) a[3], (boolean) a[4], (String) a[5], (ComposerScope) composer, Bits.updateChangedFlags((int) a[6] | 1), (int) a[7]);
        return Unit.INSTANCE;
    }
}
