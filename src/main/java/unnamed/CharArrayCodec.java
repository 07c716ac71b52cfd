/*
 * Encodes and decodes char arrays element by element for a primitive-array serializer, building
 * decoded arrays in a growable buffer builder. toBuilder seeds a builder from an existing array,
 * append adds one decoded char at the builder's position, and writeContent emits the first size
 * chars.
 */
package unnamed;

public final class CharArrayCodec extends PrimitiveArrayCodec {
   public static final CharArrayCodec instance = new CharArrayCodec(CharSerializerDescriptors.instance);

   public CharArrayCodec(Serializer primitiveSerializer) {
      super(primitiveSerializer);
   }

   @Override
   public final int size(Object collection) {
      char[] array = (char[]) collection;
      return array.length;
   }

   @Override
   public final void append(ElementDecoder decoder, int index, Object builder) {
      CharBufferBuilder charBuilder = (CharBufferBuilder) builder;
      char value = decoder.decodeCharElement(this.descriptor, index);
      PrimitiveBufferBuilder.ensureCapacityDefault(charBuilder);
      char[] buffer = charBuilder.buffer;
      int slot = charBuilder.position++;
      buffer[slot] = value;
   }

   @Override
   public final Object toBuilder(Object collection) {
      char[] array = (char[]) collection;
      CharBufferBuilder builder = new CharBufferBuilder();
      // The builder takes the given array and starts its position at the array length, so appended
      // chars follow the existing ones.
      builder.buffer = array;
      builder.position = array.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object empty() {
      return new char[0];
   }

   @Override
   public final void writeContent(ElementEncoder encoder, Object content, int size) {
      char[] chars = (char[]) content;

      // Only the first size chars are written, so size must not exceed the array length.
      for(int index = 0; index < size; ++index) {
         encoder.encodeCharElement(this.descriptor, index, chars[index]);
      }

   }
}
