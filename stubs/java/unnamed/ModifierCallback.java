// Stand-in for an R8-grouped Compose callback lambda (renamed): the one kind the code makes (19) turns the captured boolean state on.
package unnamed;

public final class ModifierCallback implements ActionBlock {
    private final BooleanState state;

    public ModifierCallback(BooleanState state, byte kind) {
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
