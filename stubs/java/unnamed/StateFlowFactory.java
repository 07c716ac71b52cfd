// Stand-in for androidx.compose.runtime SnapshotStateKt (renamed): new states, remembered updated states.
package unnamed;

public abstract class StateFlowFactory {
    /** mutableStateOf(value). */
    public static SnapshotMutableState create(Object value) {
        return new SnapshotMutableState(value);
    }

    public static SnapshotMutableState mutableStateOf(Object value) {
        return new SnapshotMutableState(value);
    }

    public static SnapshotMutableState b(Object value) {
        return new SnapshotMutableState(value);
    }

    public static SnapshotMutableState stateOf(Object value) {
        return new SnapshotMutableState(value);
    }

    public static SnapshotMutableState of(Object value) {
        return new SnapshotMutableState(value);
    }

    /** rememberUpdatedState(value): a remembered state that holds the newest value given here. */
    public static SnapshotMutableState create(Object value, Composer composer) {
        return pca.c(value, composer);
    }

    public static SnapshotMutableState rememberUpdated(Object value, Composer composer) {
        return pca.c(value, composer);
    }
}
