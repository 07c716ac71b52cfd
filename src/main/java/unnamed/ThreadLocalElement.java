/*
 * Coroutine context element that carries one value for a given ThreadLocal. The update method
 * installs the value on the current thread and returns the previous one, and restore writes a
 * given value back; callers are expected to pair them around code that should see the value. The
 * element's key wraps the ThreadLocal, and get and minusKey match against that key. The fold
 * method applies the operation once to this element, and plus delegates to ContextUtils.combine.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalElement implements ContextElement{
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalElement(Object obj, ThreadLocal threadLocal) {
        this.value = obj;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final ContextElement get(ContextKey otherKey) {
        // Returns this element only when the requested key equals its own key; for any other key
        // it returns null.
        if (this.key.equals(otherKey)) {
            return this;
        }
        return null;
    }

    /**
     * Expects the value that update returned earlier. For example, if the thread held null before
     * update, calling restore(null) resets it.
     */
    public final void restore(Object previous) {
        this.threadLocal.set(previous);
    }

    // Installs this element's value and hands back the one it replaced.
    public final Object update() {
        ThreadLocal threadLocal = this.threadLocal;
        Object previous = threadLocal.get();
        threadLocal.set(this.value);
        return previous;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final Object fold(SuspendFunction2 operation, Object initial) {
        // Because this is a single element, folding means applying the operation once, with the
        // initial accumulator and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }

    @Override
    public final CoroutineContext minusKey(ContextKey otherKey) {
        // Removing this element's own key leaves an empty context, while any other key leaves this
        // element in place.
        return this.key.equals(otherKey) ? EmptyContext.INSTANCE : this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextUtils.combine(this, context);
    }
}
