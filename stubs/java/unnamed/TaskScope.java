// Stand-in for kotlinx.coroutines CoroutineScope (renamed): a real kotlinx CoroutineScope; context() is its coroutineContext.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext context() {
        return getCoroutineContext();
    }
}
