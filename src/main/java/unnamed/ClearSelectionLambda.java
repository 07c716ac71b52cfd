package unnamed;

/** 7: back while selecting: the selection is kept as the last one and selection mode ends. */
public final class ClearSelectionLambda implements ActionBlock {
    public final SnapshotMutableState selected;
    public final SnapshotMutableState last;
    public final byte kind;

    public ClearSelectionLambda(Object selected, Object last, byte kind) {
        this.selected = (SnapshotMutableState) selected;
        this.last = (SnapshotMutableState) last;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            // 11: the share screen's delete dialog dismissed: no share is picked any more.
            selected.setValue(null);
            last.setValue(null);
            return UnitValue.INSTANCE;
        }
        Object current = selected.getValue();
        last.setValue(current == null ? EmptyItemSet.INSTANCE : current);
        selected.setValue(null);
        return UnitValue.INSTANCE;
    }
}
