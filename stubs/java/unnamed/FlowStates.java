// Stand-in for androidx.compose.runtime SnapshotStateKt.collectAsState (renamed holder): see StateUtils.
package unnamed;

public final class FlowStates {
    private FlowStates() {
    }

    public static CollectedState collectAsState(Object flow, Composer composer) {
        return StateUtils.collectAsState(flow, composer);
    }
}
