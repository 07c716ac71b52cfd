package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** 1: a message selected or not (message id, selected): selection mode starts with the first and ends with the last one. */
public final class PairStateLambda implements PairCallback {
    public final SnapshotMutableState selected;
    public final SnapshotMutableState last;

    public PairStateLambda(Object selected, Object last, byte kind) {
        this.selected = (SnapshotMutableState) selected;
        this.last = (SnapshotMutableState) last;
    }

    @Override
    public Object invoke(Object id, Object on) {
        Set current = (Set) selected.getValue();
        Set next = current == null ? new LinkedHashSet() : new LinkedHashSet(current);
        if (Boolean.TRUE.equals(on)) {
            next.add(id);
        } else {
            next.remove(id);
        }
        last.setValue(next);
        selected.setValue(next.isEmpty() ? null : next);
        return UnitValue.INSTANCE;
    }
}
