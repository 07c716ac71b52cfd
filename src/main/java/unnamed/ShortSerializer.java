/*
 * Singleton serializer for Kotlin Short values described by the primitive descriptor
 * "kotlin.Short"; read boxes the decoder's short, and write narrows any Number.
 */
package unnamed;

public final class ShortSerializer implements Serializer {
   public static final ShortSerializer INSTANCE = new ShortSerializer();
   public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Short", MarkerSingletons.SHORT_KIND);

   @Override
   public final Object read(ValueDecoder decoder) {
      return decoder.readShort();
   }

   @Override
   public final void write(ValueEncoder encoder, Object value) {
      // Any Number is accepted and narrowed by shortValue, so an Integer 70000 is written as 4464
      // (70000 minus 65536); a non-Number throws ClassCastException.
      encoder.writeShort(((Number)value).shortValue());
   }

   @Override
   public final ValueSchema getDescriptor() {
      return DESCRIPTOR;
   }
}
