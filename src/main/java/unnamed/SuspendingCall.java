/*
 * Holds resumption state for host.sendPending: the last result, a PendingBatch slot and a label.
 * On each call to r, it sets the label's sign bit and re-enters sendPending with itself.
 */
package unnamed;

public final class SuspendingCall extends ContinuationBase {
   public int label;
   public Object result;
   public PendingBatch state;
   public final DeliveryController host;

   public SuspendingCall(DeliveryController host, ContinuationBase completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.host.sendPending(this);
      return outcome;
   }
}
