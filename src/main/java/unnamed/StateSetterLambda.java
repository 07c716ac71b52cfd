package unnamed;

/** Sets a state of the chat screen to the value given: 9 the status line, 11 the selected messages (null ends selecting). */
public final class StateSetterLambda implements Callback3 {
    public final SnapshotMutableState state;
    public final byte kind;

    public StateSetterLambda(Object state, byte kind) {
        this.state = (SnapshotMutableState) state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
