/*
 * Continuation frame for a suspending ScopeOwner.resume call. invokeSuspend stores the result,
 * sets the sign bit of labelState and enters resume again with 0L and this frame, whose fields
 * carry state across suspension.
 */
package unnamed;

public final class ScopedContinuation extends ContinuationImpl {
    public final ScopeOwner outer;
    public int labelState;
    public Object lastValue;
    public SpilledState spilled;

    public ScopedContinuation(ScopeOwner outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.outer.resume(0L, this);
    }
}
