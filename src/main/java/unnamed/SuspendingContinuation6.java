/*
 * r stores its argument in result, ORs the top bit into flags, and calls
 * DatabaseClient.stageMessage again with null and this object.
 */
package unnamed;

public final class SuspendingContinuation6 extends ContinuationBase {
    public int flags;
    public Object result;
    public final DatabaseClient this$0;
    public String name;

    public SuspendingContinuation6(DatabaseClient databaseClient, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = databaseClient;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.stageMessage(null, this);
    }
}
