package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An attachment picker's state: whether it is waiting for a result, and the items picked so far. */
public final class PickerState {
    /** Saves the state itself, which no Bundle holds: a recreated screen makes it again. */
    public static final StateSaver SAVER = new StateSaver(null);

    public boolean waiting;
    public final List picked = new ArrayList();

    public void clear() {
        waiting = false;
        picked.clear();
    }
}
