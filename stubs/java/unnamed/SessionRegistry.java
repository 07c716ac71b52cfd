// Stand-in for androidx.compose.runtime.snapshots SnapshotKt (renamed): reading and writing state records. There is one global snapshot, so a record is read and written in place; a read during a composition pass registers that composition, and notifyWrite recomposes the compositions that read the state.
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class SessionRegistry {
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;
    private static final Map<Object, Map<Composer, Boolean>> READERS = new WeakHashMap<>();

    public static Snapshot currentSnapshot() {
        return GlobalSnapshot.INSTANCE;
    }

    private static Map<Composer, Boolean> readersOf(Object state) {
        synchronized (READERS) {
            Map<Composer, Boolean> readers = READERS.get(state);
            if (readers == null) {
                readers = new WeakHashMap<>();
                READERS.put(state, readers);
            }
            return readers;
        }
    }

    /** The record of state to read (the first of the chain), the read registered. */
    public static <T> T readable(T record, Object state) {
        SnapshotMutableState.recordRead(readersOf(state));
        return record;
    }

    public static <T> T firstReadable(T record) {
        return record;
    }

    /** The record of state in snapshot that is valid there. */
    public static <T> T resolve(T record, Snapshot snapshot) {
        return record;
    }

    /** The record to write in snapshot: the record itself, since all writes go to the one snapshot. */
    public static <T> T writable(T record, Object state, Snapshot snapshot, Object current) {
        snapshot.writeCount++;
        return record;
    }

    /** Recomposes the compositions that read state. */
    public static void notifyWrite(Snapshot snapshot, Object state) {
        SnapshotMutableState.notifyWrite(readersOf(state));
    }

    /** A read observer that tells both observers (either may be null). */
    public static Callback3 mergeObservers(Callback3 first, Callback3 second, boolean both) {
        if (first == null || second == null || first == second) {
            return first != null ? first : second;
        }
        return new Callback3() {
            @Override
            public Object invoke(Object state) {
                first.invoke(state);
                second.invoke(state);
                return kotlin.Unit.INSTANCE;
            }
        };
    }
}
