/*
 * A BaseBuilder whose add appends an element and returns the same builder for chaining. build sets
 * the state flag and then creates the result from the current size and element array through
 * WeightedIntListProvider.fromArray.
 */
package unnamed;

public final class ResultBuilder extends BaseBuilder {
   @Override
   public final Builder add(Object element) {
      this.append(element);
      return this;
   }

   public final ObjectArrayList build() {
      // The state flag is set before the elements are handed to fromArray.
      this.state = true;
      Object[] elements = this.elements;
      return WeightedIntListProvider.fromArray(this.size, elements);
   }

   public ResultBuilder(int capacity) {
      super(capacity);
   }
}
