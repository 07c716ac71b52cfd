package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * Encoder chosen by kind. Kinds 1 and 3 write a Map.Entry's key and value into an EncoderContext
 * under a key descriptor and a value descriptor. Kinds 0 and 2, and any other kind, throw
 * EncodingException naming the value's class.
 */
public final class TypeSpecificEncoder implements Acceptor {
   public static final TypeSpecificEncoder MISSING_ENCODER = new TypeSpecificEncoder((byte)0);
   public static final TypeSpecificEncoder ENTRY_ENCODER = new TypeSpecificEncoder((byte)1);
   public static final TypeSpecificEncoder FALLBACK_ENCODER = new TypeSpecificEncoder((byte)2);
   public final byte kind;

   public TypeSpecificEncoder(byte kind) {
      this.kind = kind;
   }

   @Override
   public final void encode(Object value, Object target) throws IOException {
      switch (this.kind) {
         // A null value fails with NullPointerException at getClass before the EncodingException
         // is built.
         case 0: {
            EncoderConfig config = EncoderDefaults.config;
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
         }
         // Kind 1 uses DataWriter's descriptors and kind 3 uses ProtoWriter's. Both expect value
         // to be a Map.Entry and target to be an EncoderContext, and otherwise fail with
         // ClassCastException.
         case 1: {
            Map.Entry entry = (Map.Entry)value;
            EncoderContext context = (EncoderContext)target;
            context.add(DataWriter.KEY_DESCRIPTOR, entry.getKey());
            context.add(DataWriter.VALUE_DESCRIPTOR, entry.getValue());
            return;
         }
         case 2:
            throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(value.getClass().getCanonicalName())));
         case 3: {
            Map.Entry entry = (Map.Entry)value;
            EncoderContext context = (EncoderContext)target;
            context.add(ProtoWriter.KEY_DESCRIPTOR, entry.getKey());
            context.add(ProtoWriter.VALUE_DESCRIPTOR, entry.getValue());
            return;
         }
         default:
            throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(value.getClass().getCanonicalName())));
      }
   }
}
