/*
 * Sets up an empty queue and its lock, with started false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialExecutor  {
    public final ArrayList queue;
    public final Object lock;
    public boolean started;

    public SerialExecutor(final Executor executor, final ErrorHandler errorHandler) {
        lock = new Object();
        queue = new ArrayList<>();
        // getClass throws NullPointerException when executor is null.
        executor.getClass();

    }
}
