package unnamed;

/** ChannelComponents.collectFlow, moved unchanged out of that facade (R8 merged it there; nothing calls it). */
public abstract class ChannelFlowCollect {
    /**
     * The suspension marker is returned untouched so the caller suspends as well; any other result
     * completes with Unit.
     */
    public static final Object collectFlow(StateSource source, StateTarget target, Continuation2 continuation) {
        Object result = Closeables.withCloseable(continuation, new MediaSaveJob(source, target, null));
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }
}
