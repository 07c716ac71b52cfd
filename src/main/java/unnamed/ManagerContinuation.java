/*
 * Resumption frame for ConnectionPool.send: it stores the resumed result, sets the sign bit of
 * labelBits, then calls send with null and false arguments plus itself.
 */
package unnamed;

public final class ManagerContinuation extends ContinuationBase {
   public Object result;
   public int labelBits;
   public final ConnectionPool manager;

   public ManagerContinuation(ConnectionPool manager, u12 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.manager.send(null, null, null, false, this);
   }
}
