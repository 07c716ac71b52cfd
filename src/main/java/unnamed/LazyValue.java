/*
 * Thread-safe memoizing provider: the first get runs the wrapped provider under a lock, and later
 * calls return the cached result without locking.
 */
package unnamed;

public final class LazyValue implements LazyProvider {
    /**
     * Private sentinel that no real value can equal, so a null result is cached as well.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = UNINITIALIZED;
    public volatile LazyProvider provider;

    public LazyValue(LazyProvider lazyProvider) {
        this.provider = lazyProvider;
    }

    @Override // unnamed.LazyProvider
    public final Object get() {
        Object obj = this.value;
        Object obj2 = UNINITIALIZED;
        if (obj != obj2) {
            return obj;
        }
        // Rechecks after taking the lock so two racing threads call the provider only once.
        synchronized (this) {
            Object obj3 = this.value;
            if (obj3 != obj2) {
                return obj3;
            }
            Object obj4 = this.provider.get();
            this.value = obj4;
            // Drops the provider once its value is stored; if the provider throws, nothing is
            // stored and the next call retries.
            this.provider = null;
            return obj4;
        }
    }
}
