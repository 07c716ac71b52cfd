/*
 * Key with two ints and two strings whose ordering looks only at major and minor, so keys with
 * different key or label strings can compare as equal.
 */
package unnamed;

public final class SortableKey implements Comparable {
   public final int major;
   public final int minor;
   public final String key;
   public final String label;

   public SortableKey(int major, int minor, String key, String label) {
      this.major = major;
      this.minor = minor;
      this.key = key;
      this.label = label;
   }

   /** Orders by the major value, then by the minor value. */
   @Override
   public final int compareTo(Object other) {
      SortableKey that = (SortableKey) other;
      int difference = this.major - that.major;
      if (difference == 0) {
         // Example: with both majors 2 and minors 5 and 3, the result is 2, which places this key
         // after the other.
         return this.minor - that.minor;
      }
      return difference;
   }
}
