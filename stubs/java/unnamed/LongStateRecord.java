// Stand-in for androidx.compose.runtime SnapshotMutableLongStateImpl.LongStateStateRecord (renamed): the record of a long state.
package unnamed;

public final class LongStateRecord extends TimestampedNode {
    public long value;

    public LongStateRecord(long snapshotId, long value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void link(TimestampedNode other) {
        this.value = ((LongStateRecord) other).value;
    }
}
