package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/** A wake phrase's remove button (ServiceTask's old default case, moved): the list state without entry removedIndex. */
public final class WakePhraseRemoveAction implements ActionCallback {
    public final BooleanState owner;
    public final int index;

    public WakePhraseRemoveAction(BooleanState owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object run() {
        // Removes the element at removedIndex by copying the list. An out-of-range index
        // yields an unchanged copy.
        BooleanState booleanState = this.owner;
        int removedIndex = this.index;
        Iterable iterable = (List) booleanState.getValue();
        ArrayList arrayList = new ArrayList();
        int position = 0;
        for (Object obj : iterable) {
            int nextPosition = position + 1;
            // Guards against the int position wrapping past Integer.MAX_VALUE.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (position != removedIndex) {
                arrayList.add(obj);
            }
            position = nextPosition;
        }
        // A new list is set instead of mutating the old one, so the state sees a changed
        // value.
        booleanState.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
