package unnamed;

import kotlin.Unit;

/** The skills page's tab row: the Installed label selects the installed list, any other label the browse tab. */
public final class TabSelectionLambda implements Callback3 {
    private final String installedLabel;
    private final MutableState2 tabState;

    public TabSelectionLambda(String installedLabel, MutableState2 tabState) {
        this.installedLabel = installedLabel;
        this.tabState = tabState;
    }

    @Override
    public Object invoke(Object label) {
        tabState.setValue(installedLabel.equals(label) ? TabState.Installed : TabState.Browse);
        return Unit.INSTANCE;
    }
}
