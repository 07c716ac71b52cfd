package unnamed;

import kotlin.coroutines.CoroutineContext;

public class DeferredResult extends BaseJob implements Deferred {
    public DeferredResult(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, z);
    }

    @Override
    public final ChildJob createChildJob() {
        AwaitRegistrar registrar = AwaitRegistrar.INSTANCE;
        TypeChecks.checkArity(3, registrar);
        AwaitResultMapper resultMapper = AwaitResultMapper.INSTANCE;
        TypeChecks.checkArity(3, resultMapper);
        return new ChildJob(this, registrar, resultMapper, null);
    }

    @Override
    public final Object getResult() {
        try {
            Object state = getState();
            if (!(state instanceof Pending)) {
                if (state instanceof kotlin.Result.Failure) {
                    throw ((kotlin.Result.Failure) state).exception;
                }
                return Outcome.unwrapValue(state);
            }
            Logger4.throwIllegalState("This job has not completed yet");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object runWith(AwaitContinuation continuation) {
        return awaitInternal(continuation);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
