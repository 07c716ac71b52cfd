/*
 * Stores a long as snapshot-aware mutable state, keeping values in LongStateRecord chains that
 * SessionRegistry resolves for the current snapshot. Reads go through SessionRegistry.readable.
 * Writes take SessionRegistry.lock, obtain a writable record for the current snapshot and report
 * the write after the lock is released. Unchanged writes are skipped, conflicting equal values
 * merge, and the value is parcelled as a single long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableLongStateHolder extends FlagHolder implements Parcelable, StateObject, AnimatedState, MutableState2 {

    public static final Parcelable.Creator<MutableLongStateHolder> CREATOR = new ParcelCreator((byte) 27);
    public LongStateRecord state;

    public MutableLongStateHolder(long value) {
        Snapshot globalSnapshot = SessionRegistry.currentSnapshot();
        LongStateRecord record = new LongStateRecord(globalSnapshot.getId(), value);
        if(!(globalSnapshot instanceof GlobalSnapshot)) {
            // Outside the global snapshot, a second record with id 1 and the same value is chained
            // behind the snapshot's own record.
            record.next = new LongStateRecord(1L, value);
        }
        this.state = record;
    }

    @Override
    public final TimestampedNode getState() {
        return this.state;
    }

    @Override
    public final TimestampedNode mergeState(TimestampedNode base, TimestampedNode previous, TimestampedNode current) {
        // Conflicting writes merge only when both sides hold the same value; null leaves the
        // conflict unresolved.
        if(((LongStateRecord)previous).value == ((LongStateRecord)current).value) {
            return previous;
        }
        return null;
    }

    @Override
    public final SnapshotPolicy getPolicy() {
        return StatusParser.structuralEquality;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void setState(TimestampedNode s) {
        this.state = (LongStateRecord)s;
    }

    @Override
    public final Object getValue() {
        // Boxes the long for the generic interface.
        return this.getLongValue();
    }

    public final long getLongValue() {
        return ((LongStateRecord)SessionRegistry.readable(this.state, this)).value;
    }

    public final void setLongValue(long value) {
        LongStateRecord current = (LongStateRecord)SessionRegistry.firstReadable(this.state);
        // Skipping an unchanged value avoids both the writable copy and the write notification.
        if(current.value != value) {
            LongStateRecord record = this.state;
            Object lock = SessionRegistry.lock;
            Snapshot snapshot;
            synchronized(lock) {
                snapshot = SessionRegistry.currentSnapshot();
                ((LongStateRecord)SessionRegistry.writable(record, this, snapshot, current)).value = value;
            }
            // The notification happens after the lock is released.
            SessionRegistry.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        // Accepts any Number and keeps only its long value, so a Double of 2.7 stores 2.
        this.setLongValue(((Number)value).longValue());
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + ((LongStateRecord)SessionRegistry.firstReadable(this.state)).value + ")@" + this.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the value is written, obtained through the normal snapshot read.
        parcel.writeLong(this.getLongValue());
    }
}
