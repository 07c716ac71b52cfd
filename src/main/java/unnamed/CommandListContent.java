/*
 * Acts as a two-argument composable body that renders one of four command-list views, picked by
 * the byte kind fixed at construction. The two-argument constructor always selects kind 0, which
 * hands both arguments unchanged to a new CommandListColumn. The four-argument constructor takes
 * kind from categoryId. Kinds 1, 2 and any other value cast p0 to Composer and pass it, with the
 * stored list and callback, to a row, section or empty-state renderer.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class CommandListContent implements SuspendFunction2 {
    public final byte kind;
    public final List commands;
    public final Callback3 callback;

    public CommandListContent(List commands, Callback3 callback) {
        this.kind = 0;
        this.commands = commands;
        this.callback = callback;
    }

    public CommandListContent(List commands, Callback3 callback, int mode, byte categoryId) {
        this.kind = categoryId;
        this.commands = commands;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte categoryId = this.kind;
        Unit unit = Unit.INSTANCE;
        Callback3 callback = this.callback;
        List commands = this.commands;

        // Any kind outside 0 to 2 falls to the empty-state renderer; in the non-zero branches p1
        // must be an Integer because it is unboxed, though its value is then discarded.
        switch (categoryId) {
            case 0 -> {
                // The command column, moved unchanged to CommandListColumn.
                return new CommandListColumn(commands, callback).invoke(p0, p1);
            }
            case 1 -> {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                AbstractBreadcrumbHelper.ApprovalRows(commands, callback, composer, ChangedFlags.changedFlags(1));
                return unit;
            }
            case 2 -> {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                CommandSections.listSection((List) commands, callback, composer, ChangedFlags.changedFlags(1));
                return unit;
            }
            default -> {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                CommandSections.listEmptyState((List) commands, callback, composer, ChangedFlags.changedFlags(1));
                return unit;
            }
        }
    }
}
