/*
 * Keeps one RenderSiblings call's arguments, so that a later recomposition can run
 * MarkdownRenderer.RenderSiblings again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MarkdownRenderer.RenderSiblings with the arguments it was called with: the restart lambda of its scope. */
public final class TextSiblings implements Function2 {
    private final MarkdownNode start;
    private final MarkdownNode end;
    private final long color;
    private final Context1 context;
    /**
     * The caller's changed flags as they were at the original call.
     */
    private final int changed;

    public TextSiblings(MarkdownNode start, MarkdownNode end, long color, Context1 context, int changed, byte kind) {
        this.start = start;
        this.end = end;
        this.color = color;
        this.context = context;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The lowest bit is set on the stored flags before Bits.updateChangedFlags, while the
        // flags handed to invoke are not read.
        MarkdownRenderer.RenderSiblings(start, end, color, context, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
