package unnamed;

/** 0: once when the chat screen enters: the open session's transcript is loaded (chat.history). */
public final class ScreenInitEffect implements PairCallback {
    public final ChatScreenState state;

    public ScreenInitEffect(ChatScreenState state, Object completion, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.refresh();
        return UnitValue.INSTANCE;
    }
}
