package unnamed;

import kotlin.Unit;

/**
 * The "Installed Apps" switch of the phone capabilities screen: the screen's app-list state takes
 * the switch's new value (the store keeps no app-list setting).
 */
public final class AppListToggleHandler implements Callback3 {
    public final MutableState2 appListState;

    public AppListToggleHandler(NodeViewModel viewModel, MutableState2 appListState) {
        this.appListState = appListState;
    }

    @Override
    public final Object invoke(Object obj) {
        this.appListState.setValue((Boolean) obj);
        return Unit.INSTANCE;
    }
}
