/*
 * Keeps the six arguments of one ShareSubtitle call and, when invoked with a composer, calls
 * ShareSubtitle again with them; only the flags are rewritten.
 */
package unnamed;

import android.view.View;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChatShareComponentsKt.ShareSubtitle with the arguments it was called with: the restart lambda of its scope. */
public final class ShareSubtitleRestart implements Function2 {
    private final Object[] a;
    private final byte kind;

    public ShareSubtitleRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // The slots must keep constructor order: a[4] gets its low bit set before
        // Bits.updateChangedFlags, a[5] passes unchanged, and a wrong type throws
        // ClassCastException.
        ChatShareComponentsKt.ShareSubtitle((String) a[0], (ma3) a[1], (boolean) a[2], (boolean) a[3], (ComposerScope) composer, Bits.updateChangedFlags((int) a[4] | 1), (int) a[5]);
        return Unit.INSTANCE;
    }
}
