package unnamed;

import kotlin.Unit;

/**
 * The workspace folder's refresh button (WorkspaceHeaderContent): unless the folder or a further
 * page is loading, the loading flag goes on and the reload counter goes up, which restarts the
 * folder's load. MultiActionTask's mode 15 (its three-state constructor), moved unchanged.
 */
public final class RefreshAction implements ActionCallback {
    public final Object first;
    public final Object second;
    public final Object third;

    public RefreshAction(MutableState2 second, MutableState2 third, Counter first) {
        this.second = second;
        this.third = third;
        this.first = first;
    }

    @Override
    public final Object execute() {
        // Set the flag and increment the count when neither flag is set yet
        MutableState2 a = (MutableState2) second;
        AnimatedState b = (MutableState2) third;
        Counter counter = (Counter) first;
        boolean flags1 = (Boolean) a.getValue();
        boolean flags2 = (Boolean) b.getValue();
        if (!flags1 && !flags2) {
            a.setValue(Boolean.TRUE);
            counter.setCount(counter.getCount() + 1);
        }
        return Unit.INSTANCE;
    }
}
