package unnamed;

import kotlin.Unit;

/**
 * The "Installed Apps" switch of the phone capabilities screen: the view model stores the switch's
 * new value, which device.apps reads.
 */
public final class AppListToggleHandler implements Callback3 {
    public final NodeViewModel viewModel;

    public AppListToggleHandler(NodeViewModel viewModel, MutableState2 appListState) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.setAppListEnabled((Boolean) obj);
        return Unit.INSTANCE;
    }
}
