package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One transcript message: id, role, its content parts (content and contents are the same list),
 * time, the id of the message it came from, its plain text and the usage the gateway reported.
 */
public final class ChatMessage {
   public final String id;
   public final String role;
   public final List content;
   public final List contents;
   public final Long timestamp;
   public final String sourceId;
   public final String text;
   public final UsageTokens usageTokens;
   public final UsageInfo usageInfo;

   public ChatMessage(String id, String role, List content, Long timestamp, String sourceId, String text, UsageTokens usageTokens, UsageInfo usageInfo) {
      this.id = id;
      this.role = role;
      this.content = content;
      this.contents = content;
      this.timestamp = timestamp;
      this.sourceId = sourceId;
      this.text = text;
      this.usageTokens = usageTokens;
      this.usageInfo = usageInfo;
   }

   /**
    * Copy with new values where the mask bit is clear: bit 2 role, bit 4 content, bit 8 timestamp,
    * bit 16 text; every other field is kept.
    */
   public static ChatMessage copy$default(ChatMessage message, String role, List content, Long timestamp, String text, int mask) {
      return new ChatMessage(message.id, (mask & 2) != 0 ? message.role : role, (mask & 4) != 0 ? message.content : content,
         (mask & 8) != 0 ? message.timestamp : timestamp, message.sourceId, (mask & 16) != 0 ? message.text : text,
         message.usageTokens, message.usageInfo);
   }

   /** Same message: equal non-blank ids, or, without ids, equal role, time and content. */
   public final boolean matches(ChatMessage other) {
      String ownId = id != null ? id.trim() : "";
      String otherId = other.id != null ? other.id.trim() : "";
      if (!ownId.isEmpty() || !otherId.isEmpty()) {
         return ownId.equals(otherId);
      }
      return Objects.equals(role, other.role) && Objects.equals(timestamp, other.timestamp) && Objects.equals(content, other.content);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ChatMessage)) return false;
      ChatMessage o = (ChatMessage) other;
      return Objects.equals(id, o.id) && Objects.equals(role, o.role) && Objects.equals(content, o.content) && Objects.equals(timestamp, o.timestamp)
         && Objects.equals(sourceId, o.sourceId) && Objects.equals(text, o.text) && Objects.equals(usageTokens, o.usageTokens)
         && Objects.equals(usageInfo, o.usageInfo);
   }

   @Override
   public int hashCode() {
      return Objects.hash(id, role, content, timestamp, sourceId, text, usageTokens, usageInfo);
   }

   @Override
   public String toString() {
      return "ChatMessage(id=" + id + ", role=" + role + ", content=" + content + ", timestamp=" + timestamp + ", sourceId=" + sourceId
         + ", text=" + text + ", usageTokens=" + usageTokens + ", usageInfo=" + usageInfo + ")";
   }
}
