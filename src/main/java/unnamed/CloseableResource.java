/*
 * Exposes one CoroutineContext as both an AutoCloseable and a ScopeHolder. Closing cancels that
 * context with no cause, and getScope returns the same context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CloseableResource implements AutoCloseable, ScopeHolder {
    public final CoroutineContext coroutineContext;

    public CloseableResource(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void close() {
        CoroutineGuard.cancel(this.coroutineContext, null);
    }

    @Override // unnamed.ScopeHolder
    public final CoroutineContext getScope() {
        return this.coroutineContext;
    }
}
