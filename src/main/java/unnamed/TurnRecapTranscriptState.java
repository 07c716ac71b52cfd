/*
 * Value record of a session key, the newest item id, and the end time and newest item id of a
 * completed turn, where any field may be null. equals compares all four fields and hashCode folds
 * them in the same order.
 */
package unnamed;

public final class TurnRecapTranscriptState {
   public final String sessionKey;
   public final String newestItemId;
   public final Long completedEndedAt;
   public final String completedNewestItemId;

   /**
    * completedEndedAt comes first among the parameters but third among the fields, so positional
    * callers must pass the Long first.
    */
   public TurnRecapTranscriptState(Long completedEndedAt, String sessionKey, String newestItemId, String completedNewestItemId) {
      super();
      this.sessionKey = sessionKey;
      this.newestItemId = newestItemId;
      this.completedEndedAt = completedEndedAt;
      this.completedNewestItemId = completedNewestItemId;
   }

   public String toString() {
      return "TurnRecapTranscriptState(sessionKey=" + this.sessionKey + ", newestItemId=" + this.newestItemId + ", completedEndedAt=" + this.completedEndedAt + ", completedNewestItemId=" + this.completedNewestItemId + ")";
   }

   /**
    * Null fields count as 0 in the 31-multiplier chain; all nulls give 0, and sessionKey "a" alone
    * gives 97 × 31³ = 2889727.
    */
   public int hashCode() {
      String sessionKey = this.sessionKey;
      int hash = (sessionKey == null ? 0 : sessionKey.hashCode()) * 31;
      String newestItemId = this.newestItemId;
      hash = (hash + (newestItemId == null ? 0 : newestItemId.hashCode())) * 31;
      Long completedEndedAt = this.completedEndedAt;
      hash = (hash + (completedEndedAt == null ? 0 : completedEndedAt.hashCode())) * 31;
      String completedNewestItemId = this.completedNewestItemId;
      return hash + (completedNewestItemId != null ? completedNewestItemId.hashCode() : 0);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TurnRecapTranscriptState)) {
         return false;
      } else {
         TurnRecapTranscriptState that = (TurnRecapTranscriptState)other;
         if (!Objects2.areEqual(this.sessionKey, that.sessionKey)) {
            return false;
         } else if (!Objects2.areEqual(this.newestItemId, that.newestItemId)) {
            return false;
         } else if (!Objects2.areEqual(this.completedEndedAt, that.completedEndedAt)) {
            return false;
         } else {
            return Objects2.areEqual(this.completedNewestItemId, that.completedNewestItemId);
         }
      }
   }
}
