// Stand-in for androidx.compose.runtime SnapshotStateKt.mutableStateOf (renamed): a new mutable state.
package unnamed;

public abstract class StateFactory {
    public static SnapshotMutableState mutableStateOf(Object value) {
        return new SnapshotMutableState(value);
    }
}
