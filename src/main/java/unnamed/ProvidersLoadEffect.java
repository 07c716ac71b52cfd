package unnamed;

import kotlin.Unit;

/**
 * The providers page's launched effect (StatusComposablesKt.ServiceSection), keyed on whether the gateway is connected, on
 * the connect generation and on the selected agent: while it is, the providers and their configured models are loaded (on entering
 * the page, on each connect and when another agent is picked).
 */
public final class ProvidersLoadEffect implements SuspendFunction2 {
    public final NodeViewModel viewModel;
    public final DerivedState connected;

    public ProvidersLoadEffect(NodeViewModel viewModel, DerivedState connected, Object completion) {
        this.viewModel = viewModel;
        this.connected = connected;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if ((Boolean) connected.getValue()) {
            viewModel.refreshModelProviders(false);
        }
        return Unit.INSTANCE;
    }
}
