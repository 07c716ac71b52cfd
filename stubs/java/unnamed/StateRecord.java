// Stand-in for androidx.compose.runtime.snapshots.StateObject (renamed, as a dependency of a derived state): hands out its first record.
package unnamed;

public interface StateRecord {
    <T> T b();
}
