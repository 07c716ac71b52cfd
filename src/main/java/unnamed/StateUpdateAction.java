/*
 * Recomputes a thread reference when invoked as a callback. It reads the string in inputState,
 * passes it with the SessionEntry to ThreadListUiKt.threadRef, stores the result in outputState
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdateAction implements ActionCallback {
    public final byte mode;
    public final SessionEntry store;
    public final MutableState2 inputState;
    public final MutableState2 outputState;

    public StateUpdateAction(final SessionEntry store, final MutableState2 inputState, final MutableState2 outputState, final byte mode) {
        this.mode = mode;
        this.store = store;
        this.inputState = inputState;
        this.outputState = outputState;
    }

    @Override
    public final Object evaluate() {
        final byte mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        // The value is cast to String, so the input state must hold a String or null, or the cast
        // throws.
        final DerivedState inputState = this.inputState;
        final SessionEntry store = this.store;
        final MutableState2 outputState = this.outputState;

        // Mode 0, mode 1 and every other value perform the same read, lookup and write, so the
        // mode byte does not change the result.
        switch (mode) {
            case 0: {
                final ChipStyle style = ThreadListUiKt.getChipStyle();
                outputState.setValue(ThreadListUiKt.threadRef(store, (String)inputState.getValue()));
                return unit;
            }
            case 1: {
                final ChipStyle style = ThreadListUiKt.getChipStyle();
                outputState.setValue(ThreadListUiKt.threadRef(store, (String)inputState.getValue()));
                return unit;
            }
            default: {
                final ChipStyle style = ThreadListUiKt.getChipStyle();
                outputState.setValue(ThreadListUiKt.threadRef(store, (String)inputState.getValue()));
                return unit;
            }
        }
    }
}
