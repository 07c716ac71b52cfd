package unnamed;

/** The effect that starts a block's reveal: shows it once it is in the composition. */
public final class VisibilityEffect implements SuspendFunction2 {
    private final MutableState2 visible;

    public VisibilityEffect(MutableState2 visible, kotlin.coroutines.Continuation continuation, byte kind) {
        this.visible = visible;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        visible.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
