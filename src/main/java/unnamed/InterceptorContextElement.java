/*
 * Coroutine context element that wraps a Success2 interceptor under a single shared key. fold
 * calls the operation once with the accumulator and this element. Lookup, key removal and
 * combination are handed to ContextUtils with this element as the receiver.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class InterceptorContextElement implements Element {
    /**
     * Every instance reports this same key from getKey, so all of them are keyed alike in a
     * context.
     */
    public static final ProviderAdapter KEY = new ProviderAdapter((byte) 2);
    public final Success2 interceptor;

    public InterceptorContextElement(Success2 interceptor) {
        this.interceptor = interceptor;
    }

    @Override  // unnamed.Element
    public final Object fold(Object initialValue, Function2 operation) {
        return operation.invoke(initialValue, this);
    }

    @Override  // unnamed.Element
    public final Element get(Key key) {
        return ContextUtils.get(this, key);
    }

    @Override  // unnamed.Element
    public final Key getKey() {
        return KEY;
    }

    @Override  // unnamed.Element
    public final CoroutineContext minusKey(Key key) {
        return ContextUtils.minusKey(this, key);
    }

    @Override  // unnamed.Element
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextUtils.plus(this, context);
    }
}
