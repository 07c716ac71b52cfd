/*
 * Keeps the icon, label, accent flag, click action and changed flags of one
 * StatusComposablesKt.IconLabel call, and repeats that call when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts StatusComposablesKt.IconLabel with the arguments it was called with: the restart lambda of its scope. */
public final class IconLabelUpdate implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final boolean accent;
    public final ActionCallback onClick;
    public final int changed;

    public IconLabelUpdate(ImageVector icon, String label, boolean accent, ActionCallback onClick, int changed) {
        this.icon = icon;
        this.label = label;
        this.accent = accent;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored flags are used, not the incoming changedArg: 1 is ORed in before
        // updateChangedFlags. IconLabel takes the flags first and the composer third.
        StatusComposablesKt.IconLabel(Bits.updateChangedFlags(this.changed | 1), this.onClick, (Composer) composer, this.icon, this.label, this.accent);
        return Unit.INSTANCE;
    }
}
