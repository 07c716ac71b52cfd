// Stand-in for kotlin/kotlinx coroutine-context helpers (renamed, R8-merged): an element's get/minusKey/plus, joining
// contexts, a launched coroutine's context, and an Android context's application context.
package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** CoroutineContext.Element.get: the element itself when its key is key, else null. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object element, Object key) {
        return (T) CoroutineContext.Element.DefaultImpls.get((CoroutineContext.Element) element, (CoroutineContext.Key) key);
    }

    /** CoroutineContext.Element.minusKey: empty when the element's key is key, else the element. */
    public static CoroutineContext minusKey(Object element, Object key) {
        return CoroutineContext.Element.DefaultImpls.minusKey((CoroutineContext.Element) element, (CoroutineContext.Key) key);
    }

    /** CoroutineContext.plus. */
    public static CoroutineContext plus(Object element, Object context) {
        return CoroutineContext.Element.DefaultImpls.plus((CoroutineContext.Element) element, (CoroutineContext) context);
    }

    public static CoroutineContext combine(Object context, Object other) {
        return ((CoroutineContext) context).plus((CoroutineContext) other);
    }

    /** The context a coroutine started with withContext runs in: the old context plus the new elements. */
    public static CoroutineContext combine(Object oldContext, Object context, boolean newCoroutine) {
        return ((CoroutineContext) oldContext).plus((CoroutineContext) context);
    }

    /** kotlinx newCoroutineContext: the scope's context plus context, with the default dispatcher if none is given. */
    public static CoroutineContext newContext(Object scope, Object context) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext((kotlinx.coroutines.CoroutineScope) scope, (CoroutineContext) context);
    }

    public static Context unwrap(Context context) {
        return context.getApplicationContext();
    }
}
