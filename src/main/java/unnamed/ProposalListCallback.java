package unnamed;

import kotlin.Unit;

/**
 * The Skill Workshop page's list callbacks: kind 12 takes a status filter key (first: the view model, second: the filter
 * state, third: the open proposal's state) and closes the open proposal; kind 13 opens a proposal (first: the view model,
 * second: the agent, third: the open proposal's state) and has its draft inspected.
 */
public final class ProposalListCallback implements Callback3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ProposalListCallback(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        if (kind == 12) {
            ((MutableState2) second).setValue((String) obj);
            ((MutableState2) third).setValue(null);
            return Unit.INSTANCE;
        }
        NodeViewModel viewModel = (NodeViewModel) first;
        String agentId = (String) second;
        String id = ((UpdateItem) obj).id;
        // The state is updated before the view model hears of the selection.
        ((MutableState2) third).setValue(id);
        viewModel.selectSkillProposal(id, agentId);
        return Unit.INSTANCE;
    }
}
