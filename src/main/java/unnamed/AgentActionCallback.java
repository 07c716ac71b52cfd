package unnamed;

import kotlin.Unit;

/** Kind 1: the Skill Workshop's Refresh, listing the proposals of the page's agent again. */
public final class AgentActionCallback implements ActionCallback {
    public final NodeViewModel viewModel;
    public final String agentId;

    public AgentActionCallback(NodeViewModel viewModel, String agentId, byte kind) {
        this.viewModel = viewModel;
        this.agentId = agentId;
    }

    @Override
    public Object invoke() {
        viewModel.refreshSkillProposals(agentId);
        return Unit.INSTANCE;
    }
}
