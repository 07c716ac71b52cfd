/*
 * Holds one automation's id, seven flags and two counts as an immutable value, with equality, hash
 * and text built from all ten fields. AutomationScreen.needsAttention reads paused, active and
 * issueCount: paused false, active true and issueCount 2 gives true.
 */
package unnamed;

import java.util.Objects;

/** One automation's state as the summaries count it. */
public class AutomationModel {
   public final String id;
   public final boolean active;
   public final boolean paused;
   public final boolean hidden;
   public final boolean blocked;
   public final boolean quarantined;
   public final boolean stale;
   public final boolean online;
   /**
    * Neither count is checked, so any int, including a negative one, is kept as given.
    */
   public final int pendingCount;
   public final int issueCount;

   public AutomationModel(String id, boolean active, boolean paused, boolean hidden, boolean blocked, boolean quarantined, boolean stale, boolean online, int pendingCount, int issueCount) {
      this.id = id;
      this.active = active;
      this.paused = paused;
      this.hidden = hidden;
      this.blocked = blocked;
      this.quarantined = quarantined;
      this.stale = stale;
      this.online = online;
      this.pendingCount = pendingCount;
      this.issueCount = issueCount;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof AutomationModel)) return false;
      AutomationModel o = (AutomationModel) other;
      // Objects.equals lets a null id match only another null id; all ten fields must match, so
      // two models that differ in one count are unequal.
      return Objects.equals(id, o.id)
         && active == o.active
         && paused == o.paused
         && hidden == o.hidden
         && blocked == o.blocked
         && quarantined == o.quarantined
         && stale == o.stale
         && online == o.online
         && pendingCount == o.pendingCount
         && issueCount == o.issueCount;
   }

   @Override
   public int hashCode() {
      // Hashes the same fields that equals compares, so equal models hash alike.
      return Objects.hash(id, active, paused, hidden, blocked, quarantined, stale, online, pendingCount, issueCount);
   }

   @Override
   public String toString() {
      return "AutomationModel(" + "id=" + id + ", " + "active=" + active + ", " + "paused=" + paused + ", " + "hidden=" + hidden + ", " + "blocked=" + blocked + ", " + "quarantined=" + quarantined + ", " + "stale=" + stale + ", " + "online=" + online + ", " + "pendingCount=" + pendingCount + ", " + "issueCount=" + issueCount + ")";
   }
}
