/*
 * A read-only nested snapshot that registers itself with its parent on construction and
 * deregisters on dispose. Snapshots nested from it attach to the same parent and reuse this id and
 * invalid set. They also merge the new read observer with this one.
 */
package unnamed;

public final class ForkedSnapshot extends Snapshot {
    public final Snapshot parent;
    public final Callback3 observer;

    public ForkedSnapshot(long id, SnapshotState snapshotState, Callback3 readObserver, Snapshot root) {
        super(id, snapshotState);
        this.observer = readObserver;
        this.parent = root;
        // Every construction must be balanced by one dispose, which calls nestedDeactivated on the
        // same parent.
        root.nestedActivated();
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final void dispose() {
        Snapshot nextSnapshotId = this.parent;
        // A repeated dispose returns here, so the parent is deactivated only once.
        if (disposed) {
            return;
        }
        if (id != nextSnapshotId.getId()) {
            closeAndReleasePinning();
        }
        nextSnapshotId.nestedDeactivated();
        disposed = true;
        // Releasing the pin must happen while SessionRegistry.LOCK is held.
        synchronized (SessionRegistry.LOCK) {
            releasePinnedLocked();
        }
    }

    @Override
    public final Callback3 getReadObserver() {
        return this.observer;
    }

    @Override
    public final Snapshot takeNestedSnapshot(Callback3 readObserver) {
        // Passing this.parent rather than this keeps nesting flat, so every fork reports to the
        // original parent.
        return new ForkedSnapshot(this.id, invalid, SessionRegistry.mergeObservers(readObserver, this.observer, true), this.parent);
    }
}
