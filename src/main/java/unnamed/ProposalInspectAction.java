package unnamed;

import kotlin.Unit;

/** The open proposal's Inspect (kind 7): loads its draft for the page's agent. */
public final class ProposalInspectAction implements ActionCallback {
    public final NodeViewModel viewModel;
    public final UpdateItem item;
    public final String agentId;

    public ProposalInspectAction(NodeViewModel viewModel, UpdateItem item, String agentId, byte kind) {
        this.viewModel = viewModel;
        this.item = item;
        this.agentId = agentId;
    }

    @Override
    public Object invoke() {
        viewModel.inspectSkillProposal(item.id, agentId);
        return Unit.INSTANCE;
    }
}
