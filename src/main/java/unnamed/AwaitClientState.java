/*
 * Holds the resume state for DatabaseClient.awaitClient: invokeSuspend saves the result, sets
 * label's top bit, leaving the lower bits as they were, and calls awaitClient again with itself.
 */
package unnamed;

public final class AwaitClientState extends ContinuationImpl {
  public Object result;
  public int label;
  public final DatabaseClient owner;

  public AwaitClientState(DatabaseClient owner, Continuation2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 1 << 31;
    return owner.awaitClient(this);
  }
}
