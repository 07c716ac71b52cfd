/*
 * Observer registered under a context key; its error callback returns without acting on the error,
 * whatever its kind.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ErrorObserver extends BaseHolder2 implements Observer3 {
    public final byte kind;

    /**
     * The key is passed to the base holder; kind is stored, but no behaviour depends on it.
     */
    public ErrorObserver(ContextKey key, byte kind) {
        super(key);
        this.kind = kind;
    }

    private final void handleSuccess(CoroutineContext context, Throwable error) {
    }

    private final void handleFailure(CoroutineContext context, Throwable error) {
    }

    // Errors are ignored for every kind.
    @Override
    public final void onError(CoroutineContext context, Throwable error) {
        byte kind = this.kind;
    }
}
