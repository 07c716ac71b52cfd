// Stand-in for androidx.compose.runtime.snapshots.Snapshot (renamed): a snapshot of the state records. This runtime keeps one global snapshot (GlobalSnapshot); nested read-only snapshots count against their parent.
package unnamed;

public abstract class Snapshot {
    public long id;
    public boolean disposed;
    public SnapshotState invalid;
    private int nestedActive;
    /** How many writes this snapshot has seen (g() and h() stamp derived results with id and this). */
    int writeCount;

    public Snapshot(long id, SnapshotState invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public long getId() {
        return id;
    }

    public long g() {
        return id;
    }

    public int h() {
        return writeCount;
    }

    public abstract boolean isReadOnly();

    public void dispose() {
        disposed = true;
    }

    /** The function told about each state read in this snapshot, or null. */
    public Callback3 getReadObserver() {
        return null;
    }

    public abstract Snapshot takeNestedSnapshot(Callback3 readObserver);

    public void nestedActivated() {
        nestedActive++;
    }

    public void nestedDeactivated() {
        nestedActive--;
    }

    /** Ends this snapshot's hold on its id; the single-snapshot runtime pins nothing. */
    public void closeAndReleasePinning() {
    }

    public void releasePinnedLocked() {
    }
}
