/*
 * Immutable value for one message: equality, hash and text form all cover the same eight
 * constructor values, and contents adds no separate state.
 */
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
   /**
    * Assigned the same reference as content, so both fields always name one list and a change made
    * through either shows in both.
    */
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

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ChatMessage)) return false;
      ChatMessage o = (ChatMessage) other;
      // Objects.equals lets null fields match null. contents needs no check of its own because it
      // is always the same list as content.
      return Objects.equals(id, o.id) && Objects.equals(role, o.role) && Objects.equals(content, o.content) && Objects.equals(timestamp, o.timestamp)
         && Objects.equals(sourceId, o.sourceId) && Objects.equals(text, o.text) && Objects.equals(usageTokens, o.usageTokens)
         && Objects.equals(usageInfo, o.usageInfo);
   }

   @Override
   public int hashCode() {
      // Uses the same eight values as equals, so equal messages hash alike. Mutating the content
      // list after the message is stored in a hash set changes its hash.
      return Objects.hash(id, role, content, timestamp, sourceId, text, usageTokens, usageInfo);
   }

   @Override
   public String toString() {
      return "ChatMessage(id=" + id + ", role=" + role + ", content=" + content + ", timestamp=" + timestamp + ", sourceId=" + sourceId
         + ", text=" + text + ", usageTokens=" + usageTokens + ", usageInfo=" + usageInfo + ")";
   }
}
