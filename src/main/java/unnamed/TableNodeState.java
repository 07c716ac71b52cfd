/*
 * Holds the table, color, context and change flags of one MarkdownRenderer.Table call so that the
 * table can be drawn again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MarkdownRenderer.Table with the arguments it was called with: the restart lambda of its scope. */
public final class TableNodeState implements Function2 {
    private final TableNode table;
    private final long color;
    private final Context1 context;
    private final int changed;

    public TableNodeState(TableNode table, long color, Context1 context, int changed, byte kind) {
        this.table = table;
        this.color = color;
        this.context = context;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The kind byte and the flags given to invoke are unused, and the saved flags go in with
        // bit 0 set.
        MarkdownRenderer.Table(table, color, context, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
