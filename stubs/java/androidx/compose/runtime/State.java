// Stand-in for androidx.compose.runtime.State: a read-only state; the project's states (unnamed.SnapshotMutableState, unnamed.DerivedSnapshotState) implement it.
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
