/*
 * Singleton TaskHandle that reports itself active and not cancelled at all times. Cancel requests
 * do nothing, and the three handler registrations shown all return NonDisposableHandles.INSTANCE
 * without calling the handler. Awaiting a result, asking for the cancellation cause or listing
 * children throw instead of returning.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

// A job that is always active and can never be cancelled.
public final class NonCancellableJob extends BaseHolder2 implements TaskHandle {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(TagKey.TAG_5);

    @Override
    public final void cancelInternal(CancellationException cause) {
    }

    @Override
    public final HandleRef attachHandle(Callback3 handler) {
        return NonDisposableHandles.INSTANCE;
    }

    @Override
    public final Subscription subscribe(DisposableHandle handler) {
        return NonDisposableHandles.INSTANCE;
    }

    @Override
    public final Object awaitResult(Continuation continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final HandleRef cancelWith(boolean invokeImmediately, boolean onCancelling, ChatCallbackRouter onComplete) {
        return NonDisposableHandles.INSTANCE;
    }

    @Override
    public final CancellationException getCancellationCause() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final ChildSequence getChildren() {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean start() {
        // Returns false, as a job that is already active has nothing to start.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    public NonCancellableJob(ContextKey key) {
        super(key);
    }
}
