// Stand-in for androidx.compose.runtime derived-state observers (renamed): the observers registered for this thread.
package unnamed;

public abstract class ObserverPool {
    private static final ThreadLocal<ObjectArrayList3> OBSERVERS = ThreadLocal.withInitial(() -> new ObjectArrayList3(new Object[0]));

    public static ObjectArrayList3 acquire() {
        return OBSERVERS.get();
    }
}
