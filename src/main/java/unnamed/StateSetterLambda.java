package unnamed;

/**
 * Sets a state to the value given: the chat screen's 9 the status line, 11 the selected messages (null ends selecting);
 * the skills page's 24 the ClawHub query, 25 the installed list's filter, 26 and 27 the list's other two states.
 */
public final class StateSetterLambda implements Callback3 {
    public final SnapshotMutableState state;

    public StateSetterLambda(Object state, byte kind) {
        this.state = (SnapshotMutableState) state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
