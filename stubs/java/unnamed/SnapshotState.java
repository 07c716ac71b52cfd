// Stand-in for androidx.compose.runtime.snapshots.SnapshotIdSet (renamed): an immutable set of snapshot ids.
package unnamed;

public final class SnapshotState {
    public static final SnapshotState EMPTY = new SnapshotState(new long[0]);

    private SnapshotState(long[] ids) {
    }
}
