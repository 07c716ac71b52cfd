package unnamed;

import kotlin.Unit;

/** The ClawHub search button (kind 3): searches ClawHub for the query in its state. */
public final class ViewModelStateLambda implements ActionCallback {
    private final NodeViewModel viewModel;
    private final MutableState2 state;

    public ViewModelStateLambda(NodeViewModel viewModel, MutableState2 state, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Object invoke() {
        viewModel.searchClawHubSkills((String) state.getValue());
        return Unit.INSTANCE;
    }
}
