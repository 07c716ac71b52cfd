/*
 * Holds a message, its descriptor string and its object table, and decodes the flags from the
 * descriptor's leading characters.
 */
package unnamed;

public final class RawMessageInfo2 {
   public final ProtoMessage info;
   public final String descriptor;
   public final Object[] objects;
   public final int flags;

   public RawMessageInfo2(ProtoMessage kv, String str, Object[] objArray) {
      this.info = kv;
      this.descriptor = str;
      this.objects = objArray;
      char rawFlags = str.charAt(0);
      if (rawFlags < '\ud800') {
         this.flags = rawFlags;
      } else {
         // Characters at or above 0xD800 each carry 13 more bits of the value.
         int value = rawFlags & '\u1fff';
         int shift = 13;
         int pos = 1;
         char c;
         while (true) {
            int index = pos++;
            c = str.charAt(index);
            if (c < '\ud800') {
               break;
            }
            value |= (c & '\u1fff') << shift;
            shift += 13;
         }

         // The terminating character below 0xD800 supplies the top bits; e.g. chars 0xE005 then
         // 0x0002 give 5 | (2 << 13) = 16389. An empty descriptor, or one ending mid-sequence,
         // throws StringIndexOutOfBoundsException.
         this.flags = value | c << shift;
      }

   }
}
