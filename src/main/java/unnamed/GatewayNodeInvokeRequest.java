/*
 * Carries one node.invoke request as an immutable value built by deserialization. Three required
 * strings identify the call and the node and name the command. Three optional fields carry the
 * parameters as JSON text, a timeout and an idempotency key. The mask constructor checks the
 * required bits before assigning anything and nulls each optional field whose bit is clear.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A node.invoke request from the gateway: {id, nodeId, command, paramsJSON?, timeoutMs?,
 * idempotencyKey?}.
 */
public final class GatewayNodeInvokeRequest {
   public final String id;
   public final String nodeId;
   public final String command;
   public final String paramsJSON;
   public final Long timeoutMs;
   public final String idempotencyKey;

   /**
    * Deserialization constructor: mask bits 1 id, 2 nodeId, 4 command (all required), 8 paramsJSON,
    * 16 timeoutMs, 32 idempotencyKey; an absent optional field is null.
    */
   public GatewayNodeInvokeRequest(int mask, Long timeoutMs, String id, String nodeId, String command, String paramsJSON, String idempotencyKey) {
      // Mask 7 covers the three required bits. For example, mask 13 (1+4+8) lacks bit 2, so
      // missing is [nodeId] and the constructor throws.
      if ((mask & 7) != 7) {
         ArrayList<String> missing = new ArrayList<>();
         if ((mask & 1) == 0) missing.add("id");
         if ((mask & 2) == 0) missing.add("nodeId");
         if ((mask & 4) == 0) missing.add("command");
         throw new kotlinx.serialization.MissingFieldException(missing, "ai.openclaw.app.gateway.GatewayNodeInvokeRequest");
      }
      this.id = id;
      this.nodeId = nodeId;
      this.command = command;
      // The bit, not the argument, decides presence: with bit 8 clear, paramsJSON is null whatever
      // value was passed.
      this.paramsJSON = (mask & 8) == 0 ? null : paramsJSON;
      this.timeoutMs = (mask & 16) == 0 ? null : timeoutMs;
      this.idempotencyKey = (mask & 32) == 0 ? null : idempotencyKey;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof GatewayNodeInvokeRequest)) return false;
      GatewayNodeInvokeRequest o = (GatewayNodeInvokeRequest) other;
      // id, nodeId and command are dereferenced directly, so they must be non-null. The optional
      // fields use Objects.equals because they are null when absent.
      return id.equals(o.id) && nodeId.equals(o.nodeId) && command.equals(o.command) && Objects.equals(paramsJSON, o.paramsJSON)
         && Objects.equals(timeoutMs, o.timeoutMs) && Objects.equals(idempotencyKey, o.idempotencyKey);
   }

   @Override
   public int hashCode() {
      return Objects.hash(id, nodeId, command, paramsJSON, timeoutMs, idempotencyKey);
   }

   @Override
   public String toString() {
      return "GatewayNodeInvokeRequest(id=" + id + ", nodeId=" + nodeId + ", command=" + command + ", paramsJSON=" + paramsJSON
         + ", timeoutMs=" + timeoutMs + ", idempotencyKey=" + idempotencyKey + ")";
   }
}
