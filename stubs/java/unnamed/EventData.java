// Stand-in for androidx.compose.ui.input.pointer PointerEvent (renamed): the pointer changes of one event and the
// platform event they came from.
package unnamed;

import java.util.List;

public final class EventData {
    public final List changes;

    public EventData(List changes, Object internalPointerEvent) {
        this.changes = changes;
    }

    public int size() {
        return changes.size();
    }

    public Object get(int index) {
        return changes.get(index);
    }
}
