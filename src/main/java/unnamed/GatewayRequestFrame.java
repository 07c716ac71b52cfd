/*
 * Immutable request frame with type, id, method, optional JSON params and optional traceparent.
 * The mask constructor is driven by a serializer: each bit says whether a field was present, and
 * missing optional fields take defaults. The three-argument constructor builds a frame in code,
 * fixing type to "req" and leaving traceparent null. equals, hashCode and toString cover all five
 * fields.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class GatewayRequestFrame {
   public static final RequestFrameCompanion Companion = new RequestFrameCompanion();
   public final String type;
   public final String id;
   public final String method;
   public final JsonElement params;
   public final String traceparent;

   public GatewayRequestFrame(int mask, String type, String id, String method, JsonElement params, String traceparent) {
      // Bits 2 (id) and 4 (method) are both required; mask 6 passes, while mask 4 fails and the
      // constructor never completes, since missingFields either throws or is followed by throw
      // null.
      if(6 != (mask & 6)) {
         SerializationErrors.missingFields(mask, 6, RequestFrameSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         // Bit 1 marks type as present; without it type becomes "req", whatever was passed.
         if((mask & 1) == 0) {
            type = "req";
         }

         this.type = type;
         this.id = id;
         this.method = method;
         // Bits 8 and 16 mark params and traceparent; when a bit is clear the field is null. For
         // mask 6, type is "req", params and traceparent are null.
         if((mask & 8) == 0) {
            params = null;
         }

         this.params = params;
         if((mask & 16) == 0) {
            traceparent = null;
         }

         this.traceparent = traceparent;
      }
   }

   /**
    * method.getClass() throws NullPointerException on a null method; id and params are not
    * checked.
    */
   public GatewayRequestFrame(String id, String method, JsonElement params) {
      method.getClass();
      this.type = "req";
      this.id = id;
      this.method = method;
      this.params = params;
      this.traceparent = null;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof GatewayRequestFrame)) {
         return false;
      } else {
         GatewayRequestFrame frame = (GatewayRequestFrame)other;
         if(!Objects2.areEqual(this.type, frame.type)) {
            return false;
         } else if(!Objects2.areEqual(this.id, frame.id)) {
            return false;
         } else if(!Objects2.areEqual(this.method, frame.method)) {
            return false;
         } else if(!Objects2.areEqual(this.params, frame.params)) {
            return false;
         } else if(!Objects2.areEqual(this.traceparent, frame.traceparent)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // type is hashed directly, then id and method are folded in by HashUtils.mixString with
      // multiplier 31; params and traceparent each add 0 when null, matching equals, which treats
      // two nulls as equal.
      int base = HashUtils.mixString(HashUtils.mixString(this.type.hashCode() * 31, 31, this.id), 31, this.method);
      JsonElement params = this.params;
      int traceHash = 0;
      int result;
      if(params == null) {
         result = 0;
      } else {
         result = params.hashCode();
      }

      result = (base + result) * 31;
      String traceparent = this.traceparent;
      if(traceparent != null) {
         traceHash = traceparent.hashCode();
      }

      return result + traceHash;
   }

   @Override
   public final String toString() {
      // The result reads GatewayRequestFrame(type=..., id=..., method=..., params=...,
      // traceparent=...), with null fields printed as null.
      StringBuilder builder = HashUtils.startBuilder("GatewayRequestFrame(type=", this.type, ", id=", this.id, ", method=");
      builder.append(this.method);
      builder.append(", params=");
      builder.append(this.params);
      builder.append(", traceparent=");
      return HashUtils.finish(builder, this.traceparent, ")");
   }
}
