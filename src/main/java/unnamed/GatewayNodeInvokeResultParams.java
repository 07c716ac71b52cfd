/*
 * Carries a node's answer to a node.invoke: the request's id and node id, an ok flag, and
 * optionally a payload as a JSON element, a payload as JSON text, and an error. The six-argument
 * constructor builds it directly, taking null for absent fields. The mask constructor used by
 * deserialization checks the three required bits and nulls each optional field whose bit is clear.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import kotlinx.serialization.json.JsonElement;

/**
 * The params of node.invoke.result: {id, nodeId, ok, payload?, payloadJSON?, error?}; id and nodeId
 * repeat the request's.
 */
public final class GatewayNodeInvokeResultParams {
   public final String id;
   public final String nodeId;
   public final boolean ok;
   public final JsonElement payload;
   public final String payloadJSON;
   public final GatewayErrorPayload error;

   /**
    * Stores every argument as given with no checks. id and nodeId must be non-null, since equals
    * dereferences them.
    */
   public GatewayNodeInvokeResultParams(String id, String nodeId, boolean ok, JsonElement payload, String payloadJSON, GatewayErrorPayload error) {
      this.id = id;
      this.nodeId = nodeId;
      this.ok = ok;
      this.payload = payload;
      this.payloadJSON = payloadJSON;
      this.error = error;
   }

   /**
    * Deserialization constructor: mask bits 1 id, 2 nodeId, 4 ok (all required), 8 payload,
    * 16 payloadJSON, 32 error; an absent optional field is null.
    */
   public GatewayNodeInvokeResultParams(int mask, String id, String nodeId, boolean ok, JsonElement payload, String payloadJSON, GatewayErrorPayload error) {
      // For example, mask 59 (1+2+8+16+32) lacks bit 4, so missing is [ok] and the constructor
      // throws. A primitive boolean cannot be null, so only the bit tells whether ok was sent.
      if ((mask & 7) != 7) {
         ArrayList<String> missing = new ArrayList<>();
         if ((mask & 1) == 0) missing.add("id");
         if ((mask & 2) == 0) missing.add("nodeId");
         if ((mask & 4) == 0) missing.add("ok");
         throw new kotlinx.serialization.MissingFieldException(missing, "ai.openclaw.app.gateway.GatewayNodeInvokeResultParams");
      }
      this.id = id;
      this.nodeId = nodeId;
      this.ok = ok;
      this.payload = (mask & 8) == 0 ? null : payload;
      this.payloadJSON = (mask & 16) == 0 ? null : payloadJSON;
      // error is kept only when bit 32 is set. ok and error are stored independently, and neither
      // is derived from the other.
      this.error = (mask & 32) == 0 ? null : error;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof GatewayNodeInvokeResultParams)) return false;
      GatewayNodeInvokeResultParams o = (GatewayNodeInvokeResultParams) other;
      return id.equals(o.id) && nodeId.equals(o.nodeId) && ok == o.ok && Objects.equals(payload, o.payload)
         && Objects.equals(payloadJSON, o.payloadJSON) && Objects.equals(error, o.error);
   }

   @Override
   public int hashCode() {
      return Objects.hash(id, nodeId, ok, payload, payloadJSON, error);
   }

   @Override
   public String toString() {
      return "GatewayNodeInvokeResultParams(id=" + id + ", nodeId=" + nodeId + ", ok=" + ok + ", payload=" + payload + ", payloadJSON="
         + payloadJSON + ", error=" + error + ")";
   }
}
