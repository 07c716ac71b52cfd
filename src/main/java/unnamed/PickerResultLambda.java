package unnamed;

import java.util.Collections;

/** 17: an item picked from the quick-attach feed: staged for its target and kept as selected. */
public final class PickerResultLambda implements PairCallback {
    public final PickerState selection;
    public final SessionHost host;

    public PickerResultLambda(PickerState selection, SessionHost host, byte kind) {
        this.selection = selection;
        this.host = host;
    }

    @Override
    public Object invoke(Object item, Object target) {
        selection.picked.add(item);
        host.stage((ChatTarget) target, Collections.singletonList((PendingAttachment) item));
        return UnitValue.INSTANCE;
    }
}
