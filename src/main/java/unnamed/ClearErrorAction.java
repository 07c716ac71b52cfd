package unnamed;

/** Closes the open file of the workspace files page (the file page's Back, kind 6): its state goes back to null. */
public final class ClearErrorAction implements ActionCallback {
    public final MutableState2 state;

    public ClearErrorAction(MutableState2 state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
