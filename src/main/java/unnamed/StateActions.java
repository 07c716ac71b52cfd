/*
 * Zero-argument callback whose kind byte selects one of several small updates around a wrapped
 * onClick and a MutableState2. Kinds 0 to 2 call onClick first and use its boolean result to
 * decide whether to write the state. Kinds 3 to 10 set the state to false before calling onClick.
 * Kind 11 and the default first try to step the state back one level and call onClick only when
 * there is nothing to step back.
 */
package unnamed;

import java.util.List;

public final class StateActions implements ActionCallback {

    public final byte kind;
    public final ActionCallback onClick;
    public final MutableState2 state;
    public StateActions(ActionCallback onClick, MutableState2 state, byte kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.state = state;
    }
    @Override
    public final Object invoke() {
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                // onClick must return a non-null Boolean here, because unboxing null throws
                // NullPointerException.
                boolean onClickValue = (boolean) onClick.invoke();
                if (onClickValue) {
                    state.setValue(Boolean.valueOf(false));
                }
                return unit;
            case 1:
                boolean shouldOpen = (boolean) onClick.invoke();
                if (shouldOpen) {
                    state.setValue(Boolean.valueOf(true));
                }
                return unit;
            case 2:
                boolean prevValue = (boolean) onClick.invoke();
                if (prevValue) {
                    // The stored boolean is flipped, true to false or false to true, but only when
                    // onClick returned true.
                    state.setValue(!(boolean) state.getValue());
                }
                return unit;
            case 3:
                // The state is cleared first, so it is already false when onClick is called.
                ThreadListUiKt.setBooleanState(state, false);
                onClick.invoke();
                return unit;
            case 4:
                state.setValue(false);
                onClick.invoke();
                return unit;
            case 5:
                ThreadListUiKt.setBooleanState(state, false);
                onClick.invoke();
                return unit;
            case 6:
                state.setValue(false);
                onClick.invoke();
                return unit;
            case 7:
                state.setValue(false);
                onClick.invoke();
                return unit;
            case 8:
                state.setValue(false);
                onClick.invoke();
                return unit;
            case 9:
                ThreadListUiKt.setBooleanState(state, false);
                onClick.invoke();
                return unit;
            case 10:
                ThreadListUiKt.setBooleanState(state, false);
                onClick.invoke();
                return unit;
            case 11:
                // A non-null item is cleared in place of calling onClick; onClick runs only when
                // the state holds null.
                if ((LabeledItem) state.getValue() != null) {
                    state.setValue(null);
                } else {
                    onClick.invoke();
                }
                return unit;
            default:
                // A list with more than one entry is shortened through ListUtils.dropLast; a
                // single-entry list such as [A] calls onClick instead. The state must hold a
                // non-null List.
                if (((List) state.getValue()).size() > 1) {
                    state.setValue(ListUtils.dropLast((List) state.getValue()));
                } else {
                    onClick.invoke();
                }
                return unit;
        }
    }
}
