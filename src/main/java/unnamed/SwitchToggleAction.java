package unnamed;

/** The click of a switch row (MiuixComponentsKt.ItemWithSwitch): hands the opposite of checked to the row's handler. */
public final class SwitchToggleAction implements ActionBlock {
    public final Callback3 onCheckedChange;
    public final boolean checked;

    public SwitchToggleAction(Callback3 onCheckedChange, boolean checked) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Object invoke() {
        onCheckedChange.invoke(Boolean.valueOf(!checked));
        return kotlin.Unit.INSTANCE;
    }
}
