/*
 * Resumes a suspended DatabaseClient.sendMessage call: stores the result, sets the sign bit of
 * state while keeping its lower bits, then re-enters sendMessage with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation4 extends ContinuationBase {
    public String savedString;
    public boolean savedFlag;
    public Object result;
    public int state;
    public final DatabaseClient owner;

    public ResumeContinuation4(DatabaseClient owner, ContinuationBase completion){
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result){
        this.result = result;
        // mark the continuation as resumed
        int i = this.state;
        i |= -2147483648;
        this.state = i;
        return this.owner.sendMessage(this, null, false);
    }
}
