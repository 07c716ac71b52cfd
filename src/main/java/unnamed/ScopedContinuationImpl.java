/*
 * Continuation frame for a suspending Dispatcher.dispatch call. invokeSuspend stores the result,
 * sets the sign bit of labelState and enters dispatch again with a null first argument and this
 * frame.
 */
package unnamed;

public final class ScopedContinuationImpl extends ContinuationImpl {
    public final Dispatcher outer;
    public String key;
    public Object lastValue;
    public Deferred2 job;
    public int labelState;

    public ScopedContinuationImpl(Dispatcher outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.outer.dispatch(null, this);
    }
}
