package unnamed;

/** Writes the Boolean it is called with into state (DispatchFunction's old kind 12, moved unchanged). */
public final class BooleanStateSetter implements Callback3 {
    public final MutableState2 state;

    public BooleanStateSetter(MutableState2 state) {
        this.state = state;
    }

    @Override
    public final Object b(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Boolean flag = (Boolean) obj;
        flag.booleanValue();
        state.setValue(flag);
        return unit;
    }
}
