/*
 * Re-enters a suspended SuspendBody. invokeSuspend stores the value it is resumed with, sets the
 * sign bit of flags, then calls the body again with this object as its last argument and null for
 * the other three.
 */
package unnamed;

public final class FlowContinuation4 extends ContinuationBase {
    public Object result;
    public int flags;
    public String name;
    public ByteSource source;
    public Callback3 callback;
    public StreamResponse response;
    public AutoCloseable closeable;
    public ByteSink sink;
    public final SuspendBody body;
    public long resumeLabel;

    public FlowContinuation4(SuspendBody body, ContinuationBase completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the body
        this.flags |= Integer.MIN_VALUE;
        return this.body.execute(null, null, null, this);
    }
}
