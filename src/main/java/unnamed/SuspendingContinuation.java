/*
 * Resumable frame for one suspended call into outerScope's state machine. invokeSuspend stores the
 * resume result, sets the sign bit of labelFlags, and calls process again with this frame.
 */
package unnamed;

import java.util.List;

public final class SuspendingContinuation extends Continuation2 {
    public int label;
    public int labelFlags;
    public ContinuationRef continuation;
    public List pendingArgs;
    public StateMachine delegateCall;
    public final StateMachine outerScope;
    public Object result;

    public SuspendingContinuation(StateMachine machine, Continuation2 completion) {
        super(completion);
        this.outerScope = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelFlags = (labelFlags | 0x80000000);
        return this.outerScope.process(null, 0, null, this);
    }
}
