package unnamed;

import kotlin.jvm.functions.Function2;

/** The trailing content of a switch row (MiuixComponentsKt.ItemWithSwitch): the switch, checked as the row is. */
public final class CheckedLambda implements Function2 {
    public final boolean checked;
    public final Callback3 onCheckedChange;

    public CheckedLambda(boolean checked, Callback3 onCheckedChange) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            MiuixSwitch.show(checked, onCheckedChange, c);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
