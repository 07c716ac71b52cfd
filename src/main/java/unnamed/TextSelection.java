/*
 * Value pair of start and end TextRange, both non-null, with equality and hashing on both.
 */
package unnamed;

public final class TextSelection {
   public final TextRange start;
   public final TextRange end;

   public TextSelection(TextRange start, TextRange end) {
      super();
      // Throws NullPointerException on a null start or end.
      start.getClass();
      end.getClass();
      this.start = start;
      this.end = end;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TextSelection)) {
         return false;
      } else {
         TextSelection selection = (TextSelection)other;
         if(!Objects2.areEqual(this.start, selection.start)) {
            return false;
         } else if(!Objects2.areEqual(this.end, selection.end)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For start hash 2 and end hash 3 the result is 2 * 31 + 3 = 65.
      return this.end.hashCode() + this.start.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // The printed label is ChatTextSelection.
      return "ChatTextSelection(start=" + this.start + ", end=" + this.end + ")";
   }
}
