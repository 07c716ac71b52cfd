/*
 * When the class is first initialized, it registers a SubscriptionHandler wrapping a
 * ConnectionCallback with StateHolder5's registry on the InlineOrThreadExecutor. This happens
 * once.
 */
package unnamed;

public abstract class SubscriptionRegistry {
    /**
     * Being volatile, a write from one thread is seen by reads on other threads.
     */
    public static volatile Subscriber subscriber;

    static {
        StateHolder5 holder = StateHolder5.INSTANCE;
        InlineOrThreadExecutor executor = InlineOrThreadExecutor.getInstance();
        ConnectionCallback callback = new ConnectionCallback((byte) 1);
        holder.registry.register(executor, new SubscriptionHandler(callback, (byte) 1));
    }
}
