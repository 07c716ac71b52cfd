// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement (renamed): a context element under its key; extends the real one.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class BaseHolder2 extends kotlin.coroutines.AbstractCoroutineContextElement {
    public BaseHolder2(CoroutineContext.Key key) {
        super(key);
    }
}
