package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts StatusComposablesKt.InfoLine with the arguments it was called with: the restart lambda of its scope (the
 * one built as ModeDispatcher's kind 2, whose other kinds restart other screens' rows).
 */
public final class InfoLineRestart implements Function2 {
    public final String label;
    public final String value;
    public final ModifierChain modifier;
    public final int changed;

    public InfoLineRestart(String label, String value, ModifierChain modifier, int changed) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        StatusComposablesKt.InfoLine(this.label, this.value, this.modifier, (Composer) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
