/*
 * Base for value elements that stand for null: isPresent is false, and toString prints describe(),
 * which gives "null" unless a subclass overrides it.
 */
package unnamed;

public abstract class NullValue extends ValueElement {
   public static final NullValueCompanion Companion = new NullValueCompanion();

   public boolean isPresent() {
      return false;
   }

   public String describe() {
      return "null";
   }

   @Override
   public String toString() {
      return this.describe();
   }
}
