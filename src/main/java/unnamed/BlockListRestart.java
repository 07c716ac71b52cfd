/*
 * Holds the eleven arguments of one MarkdownRenderer.BlockList call and, when the composer invokes
 * it, calls BlockList again with them and the new composer.
 */
package unnamed;

import android.content.Context;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MarkdownRenderer.BlockList with the arguments it was called with: the restart lambda of its scope. */
public final class BlockListRestart implements Function2 {
    private final Object[] a;

    public BlockListRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Casts follow constructor order, so a misplaced argument fails here with
        // ClassCastException; a[9] gets its lowest bit set before updateChangedFlags, a[10] passes
        // unchanged, and invoke's second parameter is ignored.
        MarkdownRenderer.BlockList((List) a[0], (long) a[1], (Context1) a[2], (int) a[3], (boolean) a[4], (boolean) a[5], (String) a[6], (boolean) a[7], (boolean) a[8], (Composer) composer, Bits.updateChangedFlags((int) a[9] | 1), (int) a[10]);
        return Unit.INSTANCE;
    }
}
