// Stand-in for kotlinx.coroutines DeferredCoroutine (renamed): hands every member on to the real kotlinx Deferred that async started.
package unnamed;

import kotlin.coroutines.Continuation;

public final class DeferredCoroutine extends LaunchedJob implements Deferred2 {
    public final kotlinx.coroutines.Deferred deferred;

    public DeferredCoroutine(kotlinx.coroutines.Deferred deferred) {
        super(deferred);
        this.deferred = deferred;
    }

    @Override
    public Object await(Continuation continuation) {
        return deferred.await(continuation);
    }

    @Override
    public Object getCompleted() {
        return deferred.getCompleted();
    }

    @Override
    public Throwable getCompletionExceptionOrNull() {
        return deferred.getCompletionExceptionOrNull();
    }

    @Override
    public kotlinx.coroutines.selects.SelectClause1 getOnAwait() {
        return deferred.getOnAwait();
    }
}
