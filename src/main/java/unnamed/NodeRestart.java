/*
 * Re-runs MarkdownRenderer.RenderNode with the seven arguments captured at construction, the
 * composer it is invoked with, and changed flags derived from the stored ones. The kind byte picks
 * the branch: kinds 0 and 1 make the same call, and any other kind throws.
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

/** Restarts one of MarkdownRenderer.RenderNode (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class NodeRestart implements Function2 {
    /**
     * Holds the constructor arguments in order: the node, a long, a Context1, an int, two
     * booleans, and last the stored changed flags.
     */
    private final Object[] a;
    private final byte kind;

    public NodeRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, byte kind) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 0:
                // Bit 1 is ORed into the stored flags before Bits.updateChangedFlags. For example,
                // stored 4 becomes 5.
                MarkdownRenderer.RenderNode((MarkdownNode) a[0], (long) a[1], (Context1) a[2], (int) a[3], (boolean) a[4], (boolean) a[5], (Composer) composer, Bits.updateChangedFlags((int) a[6] | 1));
                break;
            case 1:
                MarkdownRenderer.RenderNode((MarkdownNode) a[0], (long) a[1], (Context1) a[2], (int) a[3], (boolean) a[4], (boolean) a[5], (Composer) composer, Bits.updateChangedFlags((int) a[6] | 1));
                break;
            default:
                // An unknown kind is not checked at construction. It fails only here, when invoke
                // runs.
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
