/*
 * A LongSource whose getValue always returns the long given to its constructor.
 */
package unnamed;

public final class FixedLongValue implements LongSource {
   public final long value;

   public FixedLongValue(long value) {
      this.value = value;
   }

   @Override
   public final long getValue() {
      return this.value;
   }
}
