/*
 * Routes fling velocities to attached nested scroll connections and exposes the coroutine scope
 * set on the dispatcher.
 */
package unnamed

class NestedFlingDispatcher {

    var primaryConnection: NestedScrollChild? = null
    var fallbackConnection: NestedScrollChild? = null

    var scope: ScopeHolder? = null

    // Returns the scope attached to this dispatcher, if any.
    var scopeProvider: () -> ScopeHolder? = { scope }

    suspend fun dispatchPreFling(consumed: VelocityResult, available: VelocityResult): VelocityResult {
        // The primary connection's delegate wins. A null from it falls through to
        // fallbackConnection, then to zero velocity.
        return primaryConnection?.findDelegate()?.preFling(consumed, available)
            ?: fallbackConnection?.preFling(consumed, available)
            ?: VelocityResult(0L)
    }

    suspend fun dispatchPostFling(consumed: VelocityResult): VelocityResult {
        // Post-fling has no fallback connection.
        return primaryConnection?.findDelegate()?.postFling(consumed) ?: VelocityResult(0L)
    }

    /**
     * Throws IllegalStateException when the provider yields null. The default provider reads scope
     * at call time.
     */
    fun getNestedScrollScope(): ScopeHolder {
        return scopeProvider()
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

}
