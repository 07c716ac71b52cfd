package unnamed;

import kotlin.Unit;

/**
 * A text field's onValueChange on the skills page: writes the new value into its state (kind 24 the ClawHub query,
 * 25 the installed list's filter, 26 and 27 the list's other two states).
 */
public final class StateUpdater implements Callback3 {
    private final InputState state;
    public final byte kind;

    public StateUpdater(InputState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
