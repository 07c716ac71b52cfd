/*
 * Holds one outbox_commands row as an immutable value, with equality, hashing and text built from
 * all eleven fields. The fields match the table's columns one for one, nullable columns as
 * nullable references.
 */
package unnamed;

import java.util.Objects;

/** A row of outbox_commands: one queued outgoing chat message and its delivery state. */
public final class OutboxCommandRow {
   /**
    * Only id is the table's primary key, but equals compares all eleven fields, so two rows with
    * the same id can be unequal.
    */
   public final String id;
   public final String gatewayId;
   public final String sessionKey;
   public final String text;
   public final String thinkingLevel;
   public final long createdAtMs;
   public final String status;
   public final int retryCount;
   public final String lastError;
   /**
    * gatedEpoch is a boxed Long, and lastError and ownerAgentId may be null, matching the nullable
    * columns; createdAtMs and retryCount are primitives because their columns are NOT NULL.
    */
   public final Long gatedEpoch;
   public final String ownerAgentId;

   public OutboxCommandRow(String id, String gatewayId, String sessionKey, String text, String thinkingLevel, long createdAtMs, String status, int retryCount, String lastError, Long gatedEpoch, String ownerAgentId) {
      this.id = id;
      this.gatewayId = gatewayId;
      this.sessionKey = sessionKey;
      this.text = text;
      this.thinkingLevel = thinkingLevel;
      this.createdAtMs = createdAtMs;
      this.status = status;
      this.retryCount = retryCount;
      this.lastError = lastError;
      this.gatedEpoch = gatedEpoch;
      this.ownerAgentId = ownerAgentId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof OutboxCommandRow)) return false;
      OutboxCommandRow o = (OutboxCommandRow) other;
      // Because status, retryCount and lastError are compared too, the same command read before
      // and after a retry (for example retryCount 0 and then 1) does not compare equal.
      return Objects.equals(id, o.id)
         && Objects.equals(gatewayId, o.gatewayId)
         && Objects.equals(sessionKey, o.sessionKey)
         && Objects.equals(text, o.text)
         && Objects.equals(thinkingLevel, o.thinkingLevel)
         && createdAtMs == o.createdAtMs
         && Objects.equals(status, o.status)
         && retryCount == o.retryCount
         && Objects.equals(lastError, o.lastError)
         && Objects.equals(gatedEpoch, o.gatedEpoch)
         && Objects.equals(ownerAgentId, o.ownerAgentId);
   }

   @Override
   public int hashCode() {
      // Hashes the same eleven fields that equals compares, so equal rows hash equally, and a
      // change of status or retryCount changes the hash.
      return Objects.hash(id, gatewayId, sessionKey, text, thinkingLevel, createdAtMs, status, retryCount, lastError, gatedEpoch, ownerAgentId);
   }

   @Override
   public String toString() {
      // Prints every field in declaration order, including the full message text, and a null field
      // prints as null.
      return "OutboxCommandRow(" + "id=" + id + ", " + "gatewayId=" + gatewayId + ", " + "sessionKey=" + sessionKey + ", " + "text=" + text + ", " + "thinkingLevel=" + thinkingLevel + ", " + "createdAtMs=" + createdAtMs + ", " + "status=" + status + ", " + "retryCount=" + retryCount + ", " + "lastError=" + lastError + ", " + "gatedEpoch=" + gatedEpoch + ", " + "ownerAgentId=" + ownerAgentId + ")";
   }
}
