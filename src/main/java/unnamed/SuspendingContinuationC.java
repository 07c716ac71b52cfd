/*
 * Holds the state of a suspended StepRunner.execute call, including intermediate objects, a ratio
 * and a cancellation flag. Unlike the sibling continuations, resume stores the result in argument
 * rather than input, sets the sign bit of flags, and calls execute again with null arguments.
 */
package unnamed;

public final class SuspendingContinuationC extends ContinuationBase {
    public Object input;
    public int flags;
    public Object stepB;
    public Object token;
    public Object sessionKey;
    public Object owner;
    public Object buffer;
    public NestedBitSet channel;
    public Snapshot2 scheduler;
    public float ratio;
    public Object argument;
    public CacheEntry2 progress;
    public Request pendingRequest;
    public Object result;
    public Object stepA;
    public boolean cancelled;

    public SuspendingContinuationC(Completion continuation) {
        super(continuation);
    }

    @Override
    public final Object resume(Object result) {
        this.argument = result;
        this.flags |= Integer.MIN_VALUE;
        return StepRunner.execute(null, null, null, null, null, null, null, this);
    }
}
