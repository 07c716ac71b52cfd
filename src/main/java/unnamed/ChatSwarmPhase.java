/*
 * Immutable value made of a key, an optional title, a list of dots and an int hidden, with
 * equality, hash and text that all cover those four fields in declaration order.
 */
package unnamed;

import java.util.List;

public final class ChatSwarmPhase {
   public final String key;
   public final String title;
   public final List dots;
   public final int hidden;
   
   public ChatSwarmPhase(String key, String title, List dots, int hidden) {
      this.key = key;
      this.title = title;
      this.dots = dots;
      this.hidden = hidden;
   }
   
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ChatSwarmPhase) {
            ChatSwarmPhase phase = (ChatSwarmPhase)other;
            if (ComparisonUtil.areEqual(this.key, phase.key) && ComparisonUtil.areEqual(this.title, phase.title) && this.dots.equals(phase.dots) && this.hidden == phase.hidden) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
   
   @Override
   public final int hashCode() {
      // key is hashed with no null check, so it must be non-null, while a null title adds 0.
      // equals also calls dots.equals directly, so dots must be non-null as well.
      int keyHash = this.key.hashCode() * 31;
      String title = this.title;
      int combined = HashUtil.combine((keyHash + (title == null ? 0 : title.hashCode())) * 31, 31, this.dots);
      // hidden is added last, after HashUtil.combine has folded dots into the running value.
      return Integer.hashCode(this.hidden) + combined;
   }
   
   @Override
   public final String toString() {
      return HashUtils.builderOf("ChatSwarmPhase(key=", this.key, ", title=", this.title, ", dots=").append(this.dots).append(", hidden=").append(this.hidden)
            .append(")").toString();
   }
}
