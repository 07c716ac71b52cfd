/*
 * Wraps a flash mode code, stored as one byte, in a value class that has value equality, a hash
 * code and a readable string. isEnabled treats every code except 0 as on.
 */
package unnamed;

public final class FlashMode {
   public final byte value;
   /** The mode that is off (value 0, the first of the three). */
   public static final FlashMode Off = new FlashMode(0);

   static {
      CollectionsKt.listOf(new FlashMode[]{new FlashMode(0), new FlashMode(1), new FlashMode(2)});
   }

   public FlashMode(int value) {
      // The int is narrowed to a byte, so codes wrap. For example, new FlashMode(256) stores 0 and
      // equals Off, and new FlashMode(257) stores 1.
      this.value = (byte)value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof FlashMode) {
         byte otherValue = ((FlashMode)other).value;
         if (this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Hashes the same byte that equals compares, so two equal modes always give the same hash.
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "FlashMode(value=" + (int)this.value + ")";
   }

   /** On in any mode but Off. */
   public final boolean isEnabled() {
      return this.value != 0;
   }
}
