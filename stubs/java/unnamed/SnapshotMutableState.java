// Stand-in for androidx.compose.runtime SnapshotMutableStateImpl (plain): the one mutable state behind every state name.
package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * A mutable state. A read during a composition pass registers that composition; a write of a
 * value that is not equal to the current one schedules a recomposition of the compositions that
 * read it (on the main looper).
 */
public class SnapshotMutableState implements MutableState2, AnimatedState, MutableStateHolder, MutableDoubleState, LongState, androidx.compose.runtime.MutableState, ObservedState, CollectedState {
    private volatile Object value;
    private final Map<Composer, Boolean> readers = new WeakHashMap<>();

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    public static SnapshotMutableState of(Object value) {
        return new SnapshotMutableState(value);
    }

    /** Registers the composition whose pass is running, if any, as a reader of state. */
    static void recordRead(Map<Composer, Boolean> readers) {
        Composer current = Composer.current;
        if (current != null) {
            synchronized (readers) {
                readers.put(current, Boolean.TRUE);
            }
        }
    }

    /** Schedules a recomposition of every composition that read the state. */
    static void notifyWrite(Map<Composer, Boolean> readers) {
        Composer[] list;
        synchronized (readers) {
            list = readers.keySet().toArray(new Composer[0]);
        }
        for (Composer c : list) {
            c.invalidate();
        }
    }

    @Override
    public Object getValue() {
        recordRead(readers);
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        notifyWrite(readers);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
