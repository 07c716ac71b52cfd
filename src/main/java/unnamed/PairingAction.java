package unnamed;

/**
 * Operator-side device pairing actions (device.pair.approve|reject|remove); paramKey names the
 * parameter that carries the target id.
 */
public enum PairingAction {
   Approve("requestId"),
   Reject("requestId"),
   Remove("deviceId");

   public final String paramKey;

   PairingAction(String paramKey) {
      this.paramKey = paramKey;
   }
}
