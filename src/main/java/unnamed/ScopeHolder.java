package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Exposes one coroutine scope, which DispatchAction hands to
 * CoroutineStarters.createDeferredWithDefaults.
 */
public interface ScopeHolder extends kotlinx.coroutines.CoroutineScope {
    CoroutineContext getScope();

    @Override
    default CoroutineContext getCoroutineContext() {
        return getScope();
    }
}
