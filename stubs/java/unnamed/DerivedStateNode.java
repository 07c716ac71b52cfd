// Stand-in for androidx.compose.runtime DerivedSnapshotState (renamed, as a dependency): a derived state with its record chain.
package unnamed;

public abstract class DerivedStateNode implements StateRecord {
    public Object record;
    public int flags;

    /** The record of this derived state that is current in snapshot, worked out again if stale. */
    public abstract <T> T refreshRecord(Object record, Snapshot snapshot, boolean forceDependencyReads, int flags);

    @Override
    @SuppressWarnings("unchecked")
    public <T> T b() {
        return (T) record;
    }
}
