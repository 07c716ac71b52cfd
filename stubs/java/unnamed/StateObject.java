// Stand-in for androidx.compose.runtime.snapshots.StateObject (renamed): a state kept as a chain of records.
package unnamed;

public interface StateObject {
    TimestampedNode getState();

    void setState(TimestampedNode record);

    TimestampedNode mergeState(TimestampedNode base, TimestampedNode previous, TimestampedNode current);

    SnapshotPolicy getPolicy();
}
