package unnamed;

/** 1: keyed on the target, scope and pending message: a new target starts with no attachment selection. */
public final class TargetSyncEffect implements PairCallback {
    public final ChatTarget target;
    public final PickerState selection;
    public final PendingMessage pending;
    public final SnapshotMutableState scope;

    public TargetSyncEffect(ChatScreenState state, ChatTarget target, PickerState selection, PendingMessage pending, Object scope,
            Object completion, byte kind) {
        this.target = target;
        this.selection = selection;
        this.pending = pending;
        this.scope = (SnapshotMutableState) scope;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        selection.clear();
        return UnitValue.INSTANCE;
    }
}
