package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A wake phrase field's change (ListActionFunction's old mode 1, moved): the list state with entry index replaced. */
public final class WakePhraseEditAction implements Callback3 {
    public final MutableState2 state;
    public final int index;

    public WakePhraseEditAction(MutableState2 state, int index) {
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1) {
        // Replaces one entry in a mutable copy, then stores the copy. An index outside the
        // list throws IndexOutOfBoundsException.
        MutableState2 state = this.state;
        String fileName = (String) p1;
        List current = (List) state.getValue();
        ArrayList destination = new ArrayList(current);
        destination.set(index, fileName);
        state.setValue(destination);
        return UnitResult.INSTANCE;
    }
}
