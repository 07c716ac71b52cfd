package unnamed;

/** 1: keyed on the target and its selected attachments: an emptied selection is dropped from the host. */
public final class SelectionSyncEffect implements PairCallback {
    public final java.util.Set selected;
    public final ChatScreenState state;
    public final ChatTarget target;

    public SelectionSyncEffect(java.util.Set selected, ChatScreenState state, ChatTarget target, Object completion, byte kind) {
        this.selected = selected;
        this.state = state;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (selected.isEmpty() && state.sessionHost.selections.getValue().containsKey(target)) {
            state.sessionHost.setSelection(target, null);
        }
        return UnitValue.INSTANCE;
    }
}
