/*
 * Holds the state of a suspended ChatRepository.load call. resume stores the result, sets the sign
 * bit of flags, and calls load again with null arguments and itself, so load continues from these
 * fields.
 */
package unnamed;

public final class SuspendingContinuationA extends ContinuationBase {
    public Object input;
    public int flags;
    public final ChatRepository owner;
    public String label;
    public Long stamp;

    public SuspendingContinuationA(ChatRepository repository, ContinuationBase continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object resume(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.load(null, null, null, null, this);
    }
}
