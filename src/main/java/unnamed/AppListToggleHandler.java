package unnamed;

import kotlin.Unit;

/**
 * The "Installed Apps" switch of the phone capabilities screen: turned on, it asks first (appListState shows the page's
 * disclosure, whose "Agree and Enable" turns it on); turned off, the view model stores it off, which device.apps reads.
 */
public final class AppListToggleHandler implements Callback3 {
    public final NodeViewModel viewModel;
    public final MutableState2 appListState;

    public AppListToggleHandler(NodeViewModel viewModel, MutableState2 appListState) {
        this.viewModel = viewModel;
        this.appListState = appListState;
    }

    @Override
    public final Object invoke(Object obj) {
        if ((Boolean) obj) {
            this.appListState.setValue(Boolean.TRUE);
        } else {
            this.viewModel.setAppListEnabled(false);
        }
        return Unit.INSTANCE;
    }
}
