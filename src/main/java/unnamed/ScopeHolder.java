package unnamed;

/**
 * Exposes one m32 scope, which DispatchAction hands to
 * CoroutineStarters.createDeferredWithDefaults.
 */
public interface ScopeHolder {
    m32 getScope();
}
