/*
 * Keeps two string arguments and the changed value as separate fields rather than an array. On
 * invoke it replays renderKeyValue with the given composer, after checking the kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ToolCallsKt.renderKeyValue (kind 0) with the arguments it was called with: the restart lambda of its scope. */
public final class LabelContent implements Function2 {
    private final byte kind;
    private final int changed;
    private final Object first;
    private final Object second;

    public LabelContent(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // A kind other than 0 throws before any composition work, so nothing is drawn for it.
        if (kind != 0) {
            throw new IllegalStateException("no restart of kind " + kind);
        }
        // The stored changed value is ORed with 1 first, e.g. 2 becomes 3.
        ToolCallsKt.renderKeyValue((String) first, (String) second, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
