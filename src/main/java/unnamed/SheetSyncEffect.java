package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * Side effect after each pass of the chat screen: the approval sheet follows the gateway's pending approvals. The first
 * pending approval opens the sheet (once); when it is no longer pending the sheet closes and the pending approval clears.
 */
public final class SheetSyncEffect implements ActionBlock {
    public final SheetController settings;
    public final SheetController actions;
    public final SheetController detail;
    public final SheetController approval;
    public final SnapshotMutableState pendingApproval;
    public final ChatScreenState state;
    public final byte kind;

    public SheetSyncEffect(SheetController settings, SheetController actions, SheetController detail, SheetController approval,
            Object pendingApproval, ChatScreenState state, byte kind) {
        this.settings = settings;
        this.actions = actions;
        this.detail = detail;
        this.approval = approval;
        this.pendingApproval = (SnapshotMutableState) pendingApproval;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        java.util.List pending = (java.util.List) state.viewModel.getPendingApprovals().getValue();
        JsonObject first = pending.isEmpty() ? null : (JsonObject) pending.get(0);
        PendingApproval shown = (PendingApproval) pendingApproval.getValue();
        if (first == null) {
            if (shown != null) {
                pendingApproval.setValue(null);
                approval.dismiss(shown.item);
            }
            return UnitValue.INSTANCE;
        }
        String id = RepositoryViewsKt.jsonText(first, "id");
        if (shown == null || !shown.item.id.equals(id)) {
            String title = RepositoryViewsKt.jsonText(first, "command");
            SheetItem item = new SheetItem(id == null ? "" : id, title == null ? LocalizedStringsKt.tr("Approval requested") : title);
            pendingApproval.setValue(new PendingApproval(item, first.toString()));
            approval.show(item);
        }
        return UnitValue.INSTANCE;
    }
}
