package unnamed;

/**
 * Stores key, tag and result for owner.call between suspensions.
 */
public final class ResumeState extends v12 {
    public String key;
    public String tag;
    public Object result;
    public int label;
    public final DelegatingRpcApi owner;

    public ResumeState(DelegatingRpcApi delegatingRpcApi, v12 continuation) {
        super(continuation);
        this.owner = delegatingRpcApi;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // The sign bit of label marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters call with this continuation so it can resume from label.
        return this.owner.call(null, null, this);
    }
}
