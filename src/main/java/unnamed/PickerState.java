package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An attachment picker's state: whether it is waiting for a result, and the items picked so far. */
public final class PickerState {
    /** Saves nothing beyond the state itself (the stand-in keeps no saved-state registry). */
    public static final StateSaver SAVER = new StateSaver(null);

    public boolean waiting;
    public final List picked = new ArrayList();

    public void clear() {
        waiting = false;
        picked.clear();
    }
}
