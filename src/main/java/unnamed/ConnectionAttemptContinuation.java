/*
 * Continuation frame for ConnectionAttempt.attempt that keeps holder and label across a
 * suspension. r stores the resumed result, sets the top bit of label and calls attempt again with
 * this frame.
 */
package unnamed;

public final class ConnectionAttemptContinuation extends v12 {
    public DeferredResult holder;
    public Object result;
    public int label;
    public final ConnectionAttempt owner;

    public ConnectionAttemptContinuation(ConnectionAttempt owner, v12 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.v12
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.attempt(null, this);
    }
}
