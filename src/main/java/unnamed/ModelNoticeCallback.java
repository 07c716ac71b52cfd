package unnamed;

/** 1: the model notice's answer: with a switch suggested, a model id chosen there becomes the model; the notice clears. */
public final class ModelNoticeCallback implements Callback3 {
    public final boolean suggest;
    public final ChatScreenState state;

    public ModelNoticeCallback(boolean suggest, ChatScreenState state, byte kind) {
        this.suggest = suggest;
        this.state = state;
    }

    @Override
    public Object invoke(Object modelId) {
        if (suggest && modelId instanceof String) {
            state.viewModel.selectModel((String) modelId);
        }
        state.notice.setValue(null);
        return UnitValue.INSTANCE;
    }
}
