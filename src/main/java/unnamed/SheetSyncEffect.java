package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * Side effect after each pass of the chat screen: the settings and actions sheets, opened on one session, close when another
 * opens (their title, model and actions were that session's); the approval sheet follows the approval the agent waits on (the view
 * model's active exec approval). It opens the sheet (once); when it is resolved or put away the sheet closes and the
 * pending approval clears.
 */
public final class SheetSyncEffect implements ActionBlock {
    public final SheetController settings;
    public final SheetController actions;
    public final SheetController detail;
    public final SheetController approval;
    public final SnapshotMutableState pendingApproval;
    public final ChatScreenState state;

    public SheetSyncEffect(SheetController settings, SheetController actions, SheetController detail, SheetController approval,
            Object pendingApproval, ChatScreenState state, byte kind) {
        this.settings = settings;
        this.actions = actions;
        this.detail = detail;
        this.approval = approval;
        this.pendingApproval = (SnapshotMutableState) pendingApproval;
        this.state = state;
    }

    @Override
    public Object invoke() {
        for (SheetController sheet : new SheetController[] {settings, actions}) {
            SheetItem open = sheet.current();
            if (open != null && !open.id.equals(state.sessionKey.getValue())) sheet.dismiss(open);
        }
        JsonObject active = (JsonObject) state.viewModel.getActiveApproval().getValue();
        GatewayExecApprovalSummary prompt = active == null ? null : ExecApprovalsKt.parseExecApproval(active);
        PendingApproval shown = (PendingApproval) pendingApproval.getValue();
        if (prompt == null) {
            if (shown != null) {
                pendingApproval.setValue(null);
                approval.dismiss(shown.item);
            }
            return UnitValue.INSTANCE;
        }
        if (shown == null || !shown.item.id.equals(prompt.id)) {
            String title = prompt.commandPreview != null ? prompt.commandPreview : LocalizedStringsKt.resolveNativeText(prompt.commandText);
            SheetItem item = new SheetItem(prompt.id, title.isEmpty() ? LocalizedStringsKt.tr("Approval requested") : title);
            pendingApproval.setValue(new PendingApproval(item, active.toString()));
            approval.show(item);
        }
        return UnitValue.INSTANCE;
    }
}
