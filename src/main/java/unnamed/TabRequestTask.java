package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The main screen's effect on a requested tab (MediaActionTask's old label 8, moved unchanged): the
 * requested NavSection goes to its destination, a pending settings route is selected once, then
 * onDone runs and the request is cleared.
 */
public final class TabRequestTask extends SuspendLambda2 implements SuspendFunction2 {
    public final Object firstArg;
    public final Object secondArg;
    public Object thirdArg;
    public final Object fourthArg;

    public TabRequestTask(TabNavigator navigator, NodeViewModel viewModel, ActionCallback onDone, MutableState2 tabState, Continuation continuation) {
        super(2, continuation);
        this.thirdArg = navigator;
        this.firstArg = viewModel;
        this.secondArg = onDone;
        this.fourthArg = tabState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit extra = Unit.INSTANCE;
        TabRequestTask task = (TabRequestTask) create((Continuation) obj2, obj);
        task.invokeSuspend(extra);
        return extra;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new TabRequestTask((TabNavigator) this.thirdArg, (NodeViewModel) this.firstArg, (ActionCallback) this.secondArg, (MutableState2) this.fourthArg, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        NavTarget target = NavTarget.Chat;
        TabNavigator navigator = (TabNavigator) this.thirdArg;
        Unit unit = Unit.INSTANCE;
        NodeViewModel nodeViewModel4 = (NodeViewModel) this.firstArg;
        MutableStateFlow routeState = nodeViewModel4.getPendingNavigation();
        MutableState2 tabState = (MutableState2) this.fourthArg;
        Map emptyMap = EmptyMaps.map;
        NavSection topTab = (NavSection) tabState.getValue();
        if (topTab == null) {
            return unit;
        }
        // Ordinal 0 maps to Overview, 1 and 2 keep Chat, and 3 maps to Settings. Any
        // other ordinal ends in noWhenBranchMatched, and the branch returns null.
        switch (topTab.ordinal()) {
            case 0:
                target = NavTarget.Overview;
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                target = NavTarget.Settings;
                break;
            default:
                Assertions2.noWhenBranchMatched();
                return null;
        }
        navigator.navigate(target);
        NavigationRoute route = (NavigationRoute) routeState.getValue();
        // A pending route is applied once and then cleared, so a later run does not
        // select it again.
        if (route != null) {
            navigator.select(route);
            routeState.setValue(null);
        }
        ((ActionCallback) this.secondArg).invoke();
        nodeViewModel4.getRequestedTab().setValue(null);
        return unit;
    }
}
