package unnamed;

public final class SuspendContinuation extends ContinuationFrame {
    public String savedText;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final CacheRepository owner;

    public SuspendContinuation(CacheRepository owner, ContinuationFrame handle) {
        super(handle);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        this.result = x0;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(this, null, false);
    }
}
