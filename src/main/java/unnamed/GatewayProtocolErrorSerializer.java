/*
 * Converts GatewayProtocolError to and from a structured form with five elements: code, message,
 * details, retryable and retryAfterMs. The static block builds one descriptor, which decode,
 * encode and getDescriptor all share. decode reads elements in whatever order the decoder reports
 * them and records each one in a bit mask passed to the GatewayProtocolError constructor. encode
 * always writes the two strings and writes the other three only when non-null or when the encoder
 * asks for defaults.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class GatewayProtocolErrorSerializer implements StructCoder {
   public static final GatewayProtocolErrorSerializer INSTANCE = new GatewayProtocolErrorSerializer();
   
   private static final ValueSchema descriptor;
   
   static {
      // The count 5 matches the five addElement calls, and their order fixes indices 0 to 4, which
      // decode, encode and childCoders rely on.
      BufferSnapshot schema = new BufferSnapshot("ai.openclaw.app.gateway.GatewayProtocolError", INSTANCE, 5);
      schema.addElement("code", false);
      schema.addElement("message", false);
      schema.addElement("details", true);
      schema.addElement("retryable", true);
      schema.addElement("retryAfterMs", true);
      descriptor = schema;
   }
   
   @Override
   public final Object decode(ValueReader decoder) {
      ValueSchema descriptor = GatewayProtocolErrorSerializer.descriptor;
      StructDecoder structDecoder = decoder.beginStruct(descriptor);
      boolean reading = true;
      // Bit mask of the elements read: 1 code, 2 message, 4 details, 8 retryable, 0x10
      // retryAfterMs. For example, input holding only code and retryable gives 1|8 = 9, and the
      // constructor gets nulls for the other three.
      int seen = 0;
      String code = null;
      String message = null;
      JsonElement details = null;
      Boolean retryable = null;
      Long retryAfterMs = null;
      while (reading) {
         int index = structDecoder.nextIndex(descriptor);
         // -1 from nextIndex ends the loop normally. Any index outside 0 to 4 goes to
         // ErrorLogs.unknownIndex, and decode then returns null without reaching endStruct.
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            code = structDecoder.readString(descriptor, 0);
            seen |= 1;
         } else if (index == 1) {
            message = structDecoder.readString(descriptor, 1);
            seen |= 2;
         } else if (index == 2) {
            details = (JsonElement)structDecoder.readNullableElement(descriptor, 2, SerializerConstants.JSON_VALUE, details);
            seen |= 4;
         } else if (index == 3) {
            retryable = (Boolean)structDecoder.readNullableElement(descriptor, 3, BooleanCoder.INSTANCE, retryable);
            seen |= 8;
         } else if (index == 4) {
            retryAfterMs = (Long)structDecoder.readNullableElement(descriptor, 4, LongCoder.INSTANCE, retryAfterMs);
            seen |= 0x10;
         } else {
            ErrorLogs.unknownIndex(index);
            return null;
         }
      }
      
      structDecoder.endStruct(descriptor);
      return new GatewayProtocolError(seen, code, message, details, retryable, retryAfterMs);
   }
   
   @Override
   public final ValueCoder[] childCoders() {
      // Array positions must match the descriptor indices. The two strings share StringCoder, and
      // the three optional elements each pass through ComposeHelpers2.ensureNonEmpty first.
      ValueCoder detailsCoder = ComposeHelpers2.ensureNonEmpty(SerializerConstants.JSON_VALUE);
      ValueCoder retryableCoder = ComposeHelpers2.ensureNonEmpty(BooleanCoder.INSTANCE);
      ValueCoder retryAfterCoder = ComposeHelpers2.ensureNonEmpty(LongCoder.INSTANCE);
      ValueCoder[] coders = new ValueCoder[5];
      coders[1] = coders[0] = StringCoder.INSTANCE;
      coders[2] = detailsCoder;
      coders[3] = retryableCoder;
      coders[4] = retryAfterCoder;
      return coders;
   }
   
   @Override
   public final void encode(EncoderFactory encoder, Object value) {
      GatewayProtocolError error = (GatewayProtocolError)value;
      ValueSchema descriptor = GatewayProtocolErrorSerializer.descriptor;
      StructEncoder structEncoder = encoder.beginStruct(descriptor);
      String code = error.code;
      Long retryAfterMs = error.retryAfterMs;
      Boolean retryable = error.retryable;
      JsonElement details = error.details;
      structEncoder.writeString(descriptor, 0, code);
      structEncoder.writeString(descriptor, 1, error.message);
      // Each optional element is skipped when null unless encodesDefaults is true for this
      // descriptor. A decoder then never sees that index, so its mask bit stays clear.
      if (structEncoder.encodesDefaults(descriptor) || details != null) {
         structEncoder.writeNullableElement(descriptor, 2, SerializerConstants.JSON_VALUE, details);
      }
      if (structEncoder.encodesDefaults(descriptor) || retryable != null) {
         structEncoder.writeNullableElement(descriptor, 3, BooleanCoder.INSTANCE, retryable);
      }
      if (structEncoder.encodesDefaults(descriptor) || retryAfterMs != null) {
         structEncoder.writeNullableElement(descriptor, 4, LongCoder.INSTANCE, retryAfterMs);
      }
      structEncoder.endStruct(descriptor);
   }
   
   @Override
   public final ValueSchema getDescriptor() {
      return descriptor;
   }
}
