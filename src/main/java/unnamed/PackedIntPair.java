/*
 * Value wrapper around a long that holds two signed ints, with componentwise arithmetic done
 * through static helpers on the raw long.
 */
package unnamed;

// Two ints packed into a long: the first in the high 32 bits, the second in the low 32 bits.
public final class PackedIntPair {
   public final long packed;

   public PackedIntPair(long packed) {
      this.packed = packed;
   }

   /**
    * Equality is plain comparison of the packed bits, so both halves must match.
    */
   public static final boolean isEqual_impl(long first, long second) {
      return first == second;
   }

   /**
    * Each half is subtracted as an int and wraps on overflow. The low half is masked so its sign
    * extension cannot overwrite the high half, for example (1, 2) minus (0, 5) gives high 1 and
    * low -3.
    */
   public static final long minus(long first, long second) {
      return (long) ((int) (first >> 32) - (int) (second >> 32)) << 32
              | (int) (first & 4294967295L) - (int) (second & 4294967295L) & 4294967295L;
   }

   /**
    * Same layout as minus. For example, (1, 2) plus (3, -5) gives high 4, and low -3 stored as
    * 0xFFFFFFFD.
    */
   public static final long plus(long first, long second) {
      return (long) ((int) (first >> 32) + (int) (second >> 32)) << 32
              | (int) (first & 4294967295L) + (int) (second & 4294967295L) & 4294967295L;
   }

   public static String toString_impl(long value) {
      return StringConcat.concat("(", (int) (value >> 32), ", ", (int) (value & 4294967295L), ")");
   }

   public static final long unaryMinus(long value) {
      // Negates each half separately; Integer.MIN_VALUE in either half stays unchanged because of
      // int wraparound.
      return -(int) (value & 4294967295L) & 4294967295L | (long) -(int) (value >> 32) << 32;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PackedIntPair) {
         long otherPacked = ((PackedIntPair) other).packed;
         if (this.packed == otherPacked) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packed);
   }

   @Override
   public final String toString() {
      return toString_impl(this.packed);
   }
}
