package unnamed;

import kotlin.Unit;

/**
 * A review action of the open proposal (kind 0: Apply, 1: Reject, 2: Quarantine, the PairingDecision ordinals): asks for the
 * reviewer's confirmation by putting the decision into the page's pending-action state.
 */
public final class SelectedActionCallback implements ActionCallback {
    public final UpdateItem item;
    public final MutableState2 pending;
    public final byte kind;

    public SelectedActionCallback(UpdateItem item, MutableState2 pending, byte kind) {
        this.item = item;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        pending.setValue(new ApprovalRequest(item.id, item.title, PairingDecision.values()[kind]));
        return Unit.INSTANCE;
    }
}
