// Stand-in for androidx.compose.runtime State (renamed): another name of the read-only state (animated, derived or
// collected states are read through it), see SnapshotMutableState and DerivedSnapshotState.
package unnamed;

public interface ObservedState<T> extends ReadableState<T> {
}
