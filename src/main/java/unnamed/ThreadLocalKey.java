/*
 * Context key that wraps a ThreadLocal and equals another key exactly when the wrapped ThreadLocal
 * objects compare equal.
 */
package unnamed;

public final class ThreadLocalKey implements ContextKey {
    public final ThreadLocal<?> threadLocal;

    public ThreadLocalKey(ThreadLocal<?> threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadLocalKey)) {
            return false;
        }
        ThreadLocalKey that = (ThreadLocalKey) other;
        if (!Objects2.areEqual(this.threadLocal, that.threadLocal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the wrapped ThreadLocal, which keeps the hash consistent with equals.
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
