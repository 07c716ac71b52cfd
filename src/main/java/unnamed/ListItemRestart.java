/*
 * Holds the eight arguments of one MarkdownRenderer.ListItem call and replays them with a new
 * composer; the eighth argument is the original changed flags.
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

/** Restarts MarkdownRenderer.ListItem with the arguments it was called with: the restart lambda of its scope. */
public final class ListItemRestart implements Function2 {
    private final Object[] a;

    public ListItemRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // The unboxing casts need a Long at a[2], an Integer at a[4] and a[7], and Booleans at
        // a[5] and a[6]. Bit 0 is set on the flags before Bits.updateChangedFlags.
        MarkdownRenderer.ListItem((ListItemNode) a[0], (String) a[1], (long) a[2], (Context1) a[3], (int) a[4], (boolean) a[5], (boolean) a[6], (Composer) composer, Bits.updateChangedFlags((int) a[7] | 1));
        return Unit.INSTANCE;
    }
}
