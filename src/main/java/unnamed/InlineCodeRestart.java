/*
 * Keeps the three arguments of one MarkdownRenderer.InlineCode call and replays it on invoke. The
 * call takes them in a different order than they are stored: first the flags from a[2] with their
 * lowest bit set, then a[1] as a long, then the composer, then a[0] as the text.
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

/** Restarts MarkdownRenderer.InlineCode with the arguments it was called with: the restart lambda of its scope. */
public final class InlineCodeRestart implements Function2 {
    private final Object[] a;

    public InlineCodeRestart(Object a0, Object a1, Object a2) {
        this.a = new Object[] {a0, a1, a2};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        MarkdownRenderer.InlineCode(Bits.updateChangedFlags((int) a[2] | 1), (long) a[1], (Composer) composer, (String) a[0]);
        return Unit.INSTANCE;
    }
}
