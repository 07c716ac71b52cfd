package unnamed;

import java.util.Objects;

/** Identifies a conversation: agent, session key and thread. */
public final class ChatKey {
   public final String agentId;
   public final String sessionKey;
   public final String threadId;

   public ChatKey(String agentId, String sessionKey, String threadId) {
      this.agentId = agentId;
      this.sessionKey = sessionKey;
      this.threadId = threadId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ChatKey)) return false;
      ChatKey o = (ChatKey) other;
      return Objects.equals(agentId, o.agentId)
         && Objects.equals(sessionKey, o.sessionKey)
         && Objects.equals(threadId, o.threadId);
   }

   @Override
   public int hashCode() {
      return Objects.hash(agentId, sessionKey, threadId);
   }

   @Override
   public String toString() {
      return "ChatKey(" + "agentId=" + agentId + ", " + "sessionKey=" + sessionKey + ", " + "threadId=" + threadId + ")";
   }
}
