// Stand-in for androidx.compose.runtime.snapshots.GlobalSnapshot (renamed): the one snapshot every state is read and written in.
package unnamed;

public final class GlobalSnapshot extends Snapshot {
    public static final GlobalSnapshot INSTANCE = new GlobalSnapshot();

    private GlobalSnapshot() {
        super(1L, SnapshotState.EMPTY);
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public Snapshot takeNestedSnapshot(Callback3 readObserver) {
        return new ForkedSnapshot(id, invalid, readObserver, this);
    }
}
