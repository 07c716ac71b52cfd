package unnamed;

/** 11: the approval sheet closed without an answer: the sheet closes and the prompt is put away; the approval stays pending on the gateway. */
public final class ApprovalActionLambda implements ActionBlock {
    public final PendingApproval approval;
    public final SheetController sheet;
    public final ChatScreenState state;

    public ApprovalActionLambda(PendingApproval approval, SheetController sheet, ChatScreenState state, byte kind) {
        this.approval = approval;
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.viewModel.dismissExecApproval(approval.item.id);
        sheet.dismiss(approval.item);
        return UnitValue.INSTANCE;
    }
}
