package unnamed;

public abstract class CurrentThreadHolder {
    public static final ThreadLocal holder = new ThreadLocal();

    public static RefCountedDispatcher current() {
        ThreadLocal threadLocal = holder;
        RefCountedDispatcher refCountedDispatcher = (RefCountedDispatcher) threadLocal.get();
        if (refCountedDispatcher == null) {
            ThreadHolder threadHolder = new ThreadHolder(Thread.currentThread());
            threadLocal.set(threadHolder);
            return threadHolder;
        }
        return refCountedDispatcher;
    }
}
