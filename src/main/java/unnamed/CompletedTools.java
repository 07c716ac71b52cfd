/*
 * Value holder for a keyed batch of tools, a flag for whether it sits on a turn boundary, and the
 * set of ids still running, usable wherever a SwitchSource is expected. equals compares all four
 * fields and hashCode mixes the same four, so equal instances hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class CompletedTools extends SwitchSource {
   public final String key;
   public final List tools;
   public final boolean turnBoundary;
   public final Set runningIds;

   public CompletedTools(String key, List tools, boolean turnBoundary, Set runningIds) {
      super();
      this.key = key;
      this.tools = tools;
      this.turnBoundary = turnBoundary;
      this.runningIds = runningIds;
   }

   public String toString() {
      return "CompletedTools(key=" + this.key + ", tools=" + this.tools + ", turnBoundary=" + this.turnBoundary + ", runningIds=" + this.runningIds + ")";
   }

   public int hashCode() {
      // The key's hash times 31 seeds the chain, tools and turnBoundary are folded in through
      // HashUtil, and runningIds is added last without a further multiply; key and runningIds must
      // not be null here.
      int hash = HashUtil.hashBool(HashUtil.hashObject(this.key.hashCode() * 31, 31, this.tools), 31, this.turnBoundary);
      return this.runningIds.hashCode() + hash;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedTools)) {
         return false;
      } else {
         CompletedTools that = (CompletedTools)other;
         if (!Objects2.areEqual(this.key, that.key)) {
            return false;
         } else if (!Objects2.areEqual(this.tools, that.tools)) {
            return false;
         } else if (this.turnBoundary != that.turnBoundary) {
            return false;
         } else {
            return Objects2.areEqual(this.runningIds, that.runningIds);
         }
      }
   }
}
