/*
 * Places an item of a given size inside a larger space by a bias: -1 puts it at offset 0, 0
 * centres it and 1 puts it at the far end.
 */
package unnamed;

public class VerticalBias {
   public final float bias;

   public VerticalBias(float bias) {
      this.bias = bias;
   }

   public final int alignPosition(int size, int space) {
      // Example: size 20 in space 100 leaves 40 on each side, so bias 0 gives 40, bias 1 gives 80
      // and bias -1 gives 0. A size larger than the space gives a negative offset.
      return Math.round((1.0F + this.bias) * ((space - size) / 2.0F));
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalBias)) {
         return false;
      } else {
         return Float.compare(this.bias, ((VerticalBias)other).bias) == 0;
      }
   }

   public int hashCode() {
      return Float.hashCode(this.bias);
   }

   public String toString() {
      return "Vertical(bias=" + this.bias + ')';
   }
}
