/*
 * Resume state for RetryFlow.retry: invokeSuspend saves the result, sets label's top bit and calls
 * retry with a null first argument and itself.
 */
package unnamed;

public final class RetryFlowContinuation extends ContinuationImpl {
  public String name;
  public Object result;
  public int label;
  public final RetryFlow owner;

  public RetryFlowContinuation(RetryFlow owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 1 << 31;
    return owner.retry(null, this);
  }
}
