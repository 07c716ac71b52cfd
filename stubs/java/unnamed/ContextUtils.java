// Stand-in for kotlin/kotlinx coroutine-context helpers (renamed, R8-merged): an element's get/minusKey/plus, joining
// contexts, a launched coroutine's context, and an Android context's application context.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext combine(Object context, Object other) {
        return ((CoroutineContext) context).plus((CoroutineContext) other);
    }
}
