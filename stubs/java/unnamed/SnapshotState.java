// Stand-in for androidx.compose.runtime.snapshots.SnapshotIdSet (renamed): an immutable set of snapshot ids.
package unnamed;

public final class SnapshotState {
    public static final SnapshotState EMPTY = new SnapshotState(new long[0]);
    private final long[] ids;

    private SnapshotState(long[] ids) {
        this.ids = ids;
    }

    public boolean get(long id) {
        for (long i : ids) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }

    /** This set with id in it. */
    public SnapshotState add(long id) {
        if (get(id)) {
            return this;
        }
        long[] more = java.util.Arrays.copyOf(ids, ids.length + 1);
        more[ids.length] = id;
        return new SnapshotState(more);
    }
}
