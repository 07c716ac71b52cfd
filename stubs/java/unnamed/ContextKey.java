// Stand-in for kotlin.coroutines.CoroutineContext.Key (renamed): the real key interface.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextKey extends CoroutineContext.Key {
}
