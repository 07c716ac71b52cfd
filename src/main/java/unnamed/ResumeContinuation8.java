/*
 * Keeps the state of a suspended ChatViewModel.awaitResult call: dispatcher, view model, last
 * result and flags. On resume it stores the incoming result, sets the top flag bit and calls
 * awaitResult again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation8 extends ContinuationBase {
    public TaskDispatcher3 dispatcher;
    public ChatViewModel chatViewModel;
    public Object result;
    public int suspendFlags;

    public ResumeContinuation8(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspended call
        this.suspendFlags |= 0x80000000;
        return ChatViewModel.awaitResult(null, null, null, null, 0, this);
    }
}
