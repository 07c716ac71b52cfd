/*
 * A Callback3 whose invoke runs one of three actions, picked by mode, on the stored target and
 * index. Mode 0 moves focus from the FocusNode argument and records the outcome in a
 * BooleanHolder. Mode 1 hands the argument to a WakePhraseEditAction. Any other mode inserts the
 * stored collection into the List argument at index. The Collection constructor always picks mode
 * 2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListActionFunction implements Callback3 {
    public final byte mode; // 0 = focus, 1 = set, 2 = addAll

    public final int index;
    public final Object target;

    /**
     * Fixes mode to 2, so invoke inserts this collection into the list it is given.
     */
    public ListActionFunction(int index, Collection target) {
        this.mode = 2;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        byte mode = this.mode;
        Object target = this.target;
        int index = this.index;
        switch (mode) {
            case 0: {
                BooleanHolder focused;
                focused = (BooleanHolder) target;
                Boolean focus = ((FocusNode) p1).focusInDirection(index);
                // The outcome is stored in the holder and also returned, both as the same boolean;
                // a null Boolean here would throw on unboxing.
                boolean found = focus;
                focused.value = found;
                return found;
            }
            case 1:
                // A wake phrase field's change, moved to WakePhraseEditAction.
                return new WakePhraseEditAction((MutableState2) target, index).invoke(p1);
        }
        // Every mode other than 0 and 1 ends here; List.addAll throws IndexOutOfBoundsException
        // when index is outside 0..size.
        Collection collection = (Collection) target;
        return ((List) p1).addAll(index, collection);
    }

    /**
     * The caller must give a target whose type matches mode: a BooleanHolder for 0, a
     * MutableState2 for 1, or a Collection for anything else.
     */
    public ListActionFunction(Object target, int index, byte mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;

    }
}
