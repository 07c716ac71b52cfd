/*
 * Mutable name and flag pair compared by value; names pass through Objects.toString, so a null
 * name turns into the string "null" and equals a name that is literally "null".
 */
package unnamed;

import java.util.Objects;

public final class NamedFlag {
   public String name;
   public boolean enabled;

   @Override
   public final boolean equals(Object other) {
      if (other != null && other instanceof NamedFlag) {
         NamedFlag flag = (NamedFlag)other;
         if (Objects.equals(Objects.toString(this.name), Objects.toString(flag.name)) && Boolean.valueOf(this.enabled).equals(flag.enabled)) {
            Boolean unset = Boolean.FALSE;
            if (unset.equals(unset)) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Hashes the same string form of the name and the flag, plus constant slots, so two objects
      // that are equal under equals hash alike.
      return Objects.hash(new Object[]{Objects.toString(this.name), null, this.enabled, Boolean.FALSE});
   }
}
