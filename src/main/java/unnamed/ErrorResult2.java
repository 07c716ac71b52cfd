/*
 * A value type for localizable text, where two instances are equal only when both key and args
 * match. The hash comes from the same two fields, so equal instances hash alike.
 */
package unnamed;

import java.util.Objects;

/** A localizable text: the message key (the English text) and the arguments filled into it. */
public final class ErrorResult2 extends NativeText {
   public final String key;
   public final java.util.List args;

   public ErrorResult2(String key, java.util.List args) {
      this.key = key;
      this.args = args;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ErrorResult2)) return false;
      ErrorResult2 o = (ErrorResult2) other;
      // Objects.equals lets a null key or null args match another null in the same field.
      return Objects.equals(key, o.key)
         && Objects.equals(args, o.args);
   }

   @Override
   public int hashCode() {
      return Objects.hash(key, args);
   }

   @Override
   public String toString() {
      return "ErrorResult2(" + "key=" + key + ", " + "args=" + args + ")";
   }
}
