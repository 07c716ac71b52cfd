// Stand-in for kotlinx.coroutines CoroutineScope (renamed, R8 names): a real kotlinx CoroutineScope; t() is its coroutineContext.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface v32 extends CoroutineScope {
    default CoroutineContext t() {
        return getCoroutineContext();
    }
}
