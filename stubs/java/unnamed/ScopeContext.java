// Stand-in for kotlin.coroutines.CoroutineContext (renamed): the context a state-holding scope hands out.
package unnamed;

public interface ScopeContext extends kotlin.coroutines.CoroutineContext {
}
