package unnamed;

/** 1: jump to a message (its id): it becomes the scroll target and the target's scroll counter moves on. */
public final class CounterLambda implements Callback3 {
    public final ChatScreenState state;
    public final ChatTarget target;
    public final CounterState counter;

    public CounterLambda(ChatScreenState state, ChatTarget target, CounterState counter, byte kind) {
        this.state = state;
        this.target = target;
        this.counter = counter;
    }

    @Override
    public Object invoke(Object messageId) {
        state.scrollTarget.setValue(new ScrollTarget((String) messageId, true));
        counter.increment();
        return UnitValue.INSTANCE;
    }
}
