package unnamed;

import kotlin.Unit;

/**
 * Confirms a pending review decision (the confirmation's Confirm; was MultiStepTask's default branch): closes the
 * confirmation and sends the decision with the reviewer's note.
 */
public final class ProposalDecisionAction implements ActionCallback {
    public final ApprovalRequest request;
    public final NodeViewModel viewModel;
    public final String note;
    public final MutableState2 pending;

    public ProposalDecisionAction(ApprovalRequest request, NodeViewModel viewModel, String note, MutableState2 pending) {
        this.request = request;
        this.viewModel = viewModel;
        this.note = note;
        this.pending = pending;
    }

    @Override
    public Object invoke() {
        ApprovalRequest request = this.request;
        NodeViewModel viewModel = this.viewModel;
        String note = this.note;
        this.pending.setValue(null);
        String requestId = request.requestId;
        // Ordinals 0, 1 and 2 map to Apply, Reject and Quarantine.
        switch (request.kind.ordinal()) {
            case 0:
                viewModel.resolveSkillProposal(requestId, note, PairingDecision.Apply);
                break;
            case 1:
                viewModel.resolveSkillProposal(requestId, note, PairingDecision.Reject);
                break;
            case 2:
                viewModel.resolveSkillProposal(requestId, note, PairingDecision.Quarantine);
                break;
            default:
                Assertions2.fail();
                return null;
        }
        return Unit.INSTANCE;
    }
}
