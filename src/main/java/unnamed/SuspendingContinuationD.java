/*
 * Holds the state of a suspended ResourcePool.acquire call. resume stores the result, sets the
 * sign bit of flags, and calls acquire again with null and zero placeholders plus itself.
 */
package unnamed;

public final class SuspendingContinuationD extends ContinuationBase {
    public Object input;
    public int flags;
    public final ResourcePool owner;

    public SuspendingContinuationD(ResourcePool resourcePool, Completion continuation) {
        super(continuation);
        this.owner = resourcePool;
    }

    @Override
    public final Object resume(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.acquire(null, null, 0L, this);
    }
}
