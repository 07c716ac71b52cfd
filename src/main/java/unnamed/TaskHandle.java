/*
 * Contract for a cancellable task in a coroutine context. It covers its children, handle
 * attachment, cancellation and its cause, state queries, start, and a suspending wait for the
 * result through a Continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

public interface TaskHandle extends ContextElement {

    ChildSequence getChildren();

    ChildHandle subscribe(DisposableHandle disposableHandle);

    void cancelInternal(CancellationException cancellationException);

    CancellationException getCancellationCause();

    HandleRegistration attachHandle(Callback3 invokeHandler);

    HandleRegistration cancelWith(boolean invokeImmediately, boolean invokeInternally, ChatCallbackRouter onCancellation);

    boolean isActive();

    boolean isCancelled();

    boolean start();

    Object awaitResult(Continuation completion);
}
