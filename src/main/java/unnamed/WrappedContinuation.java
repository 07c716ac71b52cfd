/*
 * Resumes a suspended call on WebMessageListenerAdapter. invokeSuspend stores the incoming result,
 * sets the top bit of state while keeping its lower bits, and calls owner.resumeSuspend with null,
 * 0L and this continuation.
 */
package unnamed;

public final class WrappedContinuation extends ContinuationBase {
	public String name;
    public long offset;
	public final WebMessageListenerAdapter owner;
	public int state;
	public Object result;
	
	public WrappedContinuation(WebMessageListenerAdapter owner, ContinuationBase completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resumeSuspend(null, 0L, this);
    }
}
