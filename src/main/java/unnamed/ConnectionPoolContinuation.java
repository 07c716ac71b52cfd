/*
 * Continuation frame for ConnectionPool.acquire that keeps a name, dispatcher, route and flag
 * across a suspension. r saves the resumed result, sets the top bit of label and re-enters acquire
 * with this frame, null and false.
 */
package unnamed;

public final class ConnectionPoolContinuation extends v12 {
    public int label;
    public String name;
    public TaskDispatcher3 dispatcher;
    public RouteSelection route;
    public boolean flag;
    public Object result;
    public final ConnectionPool owner;

    public ConnectionPoolContinuation(ConnectionPool owner, v12 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.v12
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.acquire(this, null, false);
    }
}
