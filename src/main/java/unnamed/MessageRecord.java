package unnamed;

import java.util.Objects;

/** A stored chat message: id, role, text, the chat it belongs to, time and run. */
public final class MessageRecord {
   public final String id;
   public final String role;
   public final String text;
   public final String chatId;
   public final Long timestamp;
   public final String runId;

   public MessageRecord(String id, String role, String text, String chatId, Long timestamp, String runId) {
      this.id = id;
      this.role = role;
      this.text = text;
      this.chatId = chatId;
      this.timestamp = timestamp;
      this.runId = runId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof MessageRecord)) return false;
      MessageRecord o = (MessageRecord) other;
      return Objects.equals(id, o.id)
         && Objects.equals(role, o.role)
         && Objects.equals(text, o.text)
         && Objects.equals(chatId, o.chatId)
         && Objects.equals(timestamp, o.timestamp)
         && Objects.equals(runId, o.runId);
   }

   @Override
   public int hashCode() {
      return Objects.hash(id, role, text, chatId, timestamp, runId);
   }

   @Override
   public String toString() {
      return "MessageRecord(" + "id=" + id + ", " + "role=" + role + ", " + "text=" + text + ", " + "chatId=" + chatId + ", " + "timestamp=" + timestamp + ", " + "runId=" + runId + ")";
   }
}
