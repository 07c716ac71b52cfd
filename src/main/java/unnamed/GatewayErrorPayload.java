/*
 * Holds the code and message of a failed node.invoke as an immutable value. The serializer builds
 * it through the mask constructor, which rejects a payload that lacks either field. The
 * two-argument constructor takes both fields as given, and equals, hashCode and toString use both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/** The error of a node.invoke result: {code, message}. */
public final class GatewayErrorPayload {
   public final String code;
   public final String message;

   public GatewayErrorPayload(String code, String message) {
      this.code = code;
      this.message = message;
   }

   /** Deserialization constructor: mask bits 1 code and 2 message, both required. */
   public GatewayErrorPayload(int mask, String code, String message) {
      // Mask 3 means both bits are set. For example, a mask of 2 (only message seen) gives missing
      // [code] and throws before any field is assigned.
      if ((mask & 3) != 3) {
         ArrayList<String> missing = new ArrayList<>();
         if ((mask & 1) == 0) missing.add("code");
         if ((mask & 2) == 0) missing.add("message");
         throw new kotlinx.serialization.MissingFieldException(missing, "ai.openclaw.app.gateway.GatewayErrorPayload");
      }
      this.code = code;
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof GatewayErrorPayload && Objects.equals(code, ((GatewayErrorPayload) other).code)
         && Objects.equals(message, ((GatewayErrorPayload) other).message);
   }

   @Override
   public int hashCode() {
      return Objects.hash(code, message);
   }

   @Override
   public String toString() {
      return "GatewayErrorPayload(code=" + code + ", message=" + message + ")";
   }
}
