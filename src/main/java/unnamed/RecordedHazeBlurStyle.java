/*
 * BlurStyle value wrapping a list of writes. equals, hashCode and toString depend on that list
 * alone, so two instances match exactly when their lists are equal.
 */
package unnamed;

import java.util.List;

public final class RecordedHazeBlurStyle implements BlurStyle {
   public final List writes;

   public RecordedHazeBlurStyle(MutableStringList writes) {
      this.writes = writes;
   }

   @Override
   public boolean equals(Object obj) {
      boolean result = true;
      if (this == obj) {
         return true;
      } else {
         if (obj instanceof RecordedHazeBlurStyle) {
            RecordedHazeBlurStyle other = (RecordedHazeBlurStyle)obj;
            // writes is dereferenced directly here and in hashCode, so it must be non-null.
            result = this.writes.equals(other.writes);
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      return this.writes.hashCode();
   }

   @Override
   public String toString() {
      return "RecordedHazeBlurStyle(writes=" + this.writes + ")";
   }
}
