package unnamed;

/** Clears a state of the chat screen: 22 the status line, 24 the picker request, 25 the recording (back while recording). */
public final class StateResetLambda implements ActionBlock {
    public final SnapshotMutableState state;

    public StateResetLambda(Object state, byte kind) {
        this.state = (SnapshotMutableState) state;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return UnitValue.INSTANCE;
    }
}
