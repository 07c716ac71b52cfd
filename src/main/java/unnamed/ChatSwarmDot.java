/*
 * Immutable value holding a key, a label and a TaskState2 status, with equals, hashCode and
 * toString built from all three fields.
 */
package unnamed;

public final class ChatSwarmDot {
   public final String key;
   public final String label;
   public final TaskState2 status;

   public ChatSwarmDot(String key, String label, TaskState2 status) {
      // Both text fields are required, since getClass throws NullPointerException on null; status
      // gets no such check.
      key.getClass();
      label.getClass();
      this.key = key;
      this.label = label;
      this.status = status;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatSwarmDot)) {
         return false;
      } else {
         ChatSwarmDot dot = (ChatSwarmDot)other;
         boolean textEqual;
         if (Objects2.areEqual(this.key, dot.key) && Objects2.areEqual(this.label, dot.label)) {
            textEqual = true;
         } else {
            textEqual = false;
         }

         boolean equal;
         if (textEqual) {
            // Status is compared by reference, not with equals.
            if (this.status == dot.status) {
               equal = true;
            } else {
               equal = false;
            }
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public int hashCode() {
      // Folds the key and label hashes through HashUtils with multiplier 31, then adds the status
      // hash, so dots that are equal by equals hash alike.
      return this.status.hashCode() + HashUtils.hashWithString(this.key.hashCode() * 31, 31, this.label);
   }

   @Override
   public String toString() {
      StringBuilder builder = HashUtils.startBuilder("ChatSwarmDot(key=", this.key, ", label=", this.label, ", status=");
      builder.append(this.status);
      builder.append(")");
      return builder.toString();
   }
}
