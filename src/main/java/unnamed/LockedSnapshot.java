package unnamed;

public final class LockedSnapshot extends TimestampedNode {
    public int revision;
    public int flags;
    public SnapshotPayload payload;

    public LockedSnapshot(long j, SnapshotPayload snapshotPayload) {
        super(j);
        this.payload = snapshotPayload;
    }

    @Override
    public final void link(TimestampedNode node) {
        synchronized (SnapshotLocks.LOCK) {
            node.getClass();
            this.payload = ((LockedSnapshot) node).payload;
            this.revision = ((LockedSnapshot) node).revision;
            this.flags = ((LockedSnapshot) node).flags;
        }
    }

    @Override
    public final TimestampedNode createNode(long j) {
        return new LockedSnapshot(j, this.payload);
    }
}
