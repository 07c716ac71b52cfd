// Stand-in for androidx.compose.runtime State (renamed): the state collectAsState hands out, see SnapshotMutableState.
package unnamed;

public interface CollectedState<T> extends ReadableState<T> {
}
