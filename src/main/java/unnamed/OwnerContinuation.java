/*
 * Resumption object for ConnectionState.update. invokeSuspend stores the result, sets the top bit
 * of label while keeping its low bits, and calls update again with null arguments and this object.
 */
package unnamed;

public final class OwnerContinuation extends Continuation2 {
    public final ConnectionState owner;
    public Object result;
    public int label;
    public boolean flag;

    public OwnerContinuation(ConnectionState owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, null, null, false, this);
    }
}
