package unnamed;

/** A tap on a row of the composer's command list (CommandListColumn): hands the row's command to the list's pick callback. */
public final class CommandClickAction implements ActionCallback {
    public final oa3 callback;
    public final ChatCommandEntry entry;

    public CommandClickAction(oa3 callback, ChatCommandEntry entry, byte kind) {
        this.callback = callback;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        callback.invoke(entry);
        return UnitValue.INSTANCE;
    }
}
