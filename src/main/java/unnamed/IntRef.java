/*
 * Mutable box for one int, starting at 0. toString shows the value and the object's hashCode in
 * base 16.
 */
package unnamed;

public final class IntRef {
   public int element = 0;

   @Override
   public final String toString() {
      int element = this.element;
      int hashCode = this.hashCode();
      RadixChecks.checkRadix(16);
      String integerToString = Integer.toString(hashCode, 16);
      return "IntRef(element = " + element + ")@" + integerToString;
   }
}
