/*
 * Future that forwards every FutureHolder call (listeners, cancel, the done and cancelled checks,
 * and both forms of get) to a delegate. The no-argument constructor builds the delegate through
 * FutureFactory with a SharedCallback bound to this instance, while the other constructor takes an
 * existing delegate that must be non-null.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ForwardingFuture implements FutureHolder {
    public FutureCompleter completer;
    public final FutureHolder delegate;

    public ForwardingFuture() {
        // FutureFactory.create runs before delegate is assigned, so anything the callback does
        // with this during that call sees delegate still null.
        delegate = FutureFactory.create(new SharedCallback( this,(byte)25));
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    /**
     * Creates an instance forwarding to the given future.
     *
     * @param delegate the delegate instance to which this instance is forwarding
     */
    public ForwardingFuture(FutureHolder delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }
}
