/*
 * Holds the state of a suspended Owner.process call across suspension points. resume saves the
 * result, sets the sign bit of resultFlags, and calls process again with placeholder arguments, so
 * process picks up from the saved fields.
 */
package unnamed;

public final class SuspendingContinuationB extends ContinuationBase {
    public int resultFlags;
    public final Owner owner;
    public LifecycleHooks config;
    public TagKey target;
    public Dispatcher4 dispatcher;
    public Source4 source;
    public Object input;
    public int state;

    public SuspendingContinuationB(Owner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.input = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.process(null, 0, this);
    }
}
