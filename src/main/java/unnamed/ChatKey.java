/*
 * Value type for a conversation's four ids, compared and hashed field by field, so an instance
 * rebuilt from an intent's extras equals the one that wrote them whenever all four strings match.
 */
package unnamed;

import java.util.Objects;

/**
 * Identifies a chat conversation: gateway, agent, session key and the conversation within it. The
 * reply notification's tag and shortcut id digest the first three.
 */
public final class ChatKey {
   public final String gatewayId;
   public final String agentId;
   public final String sessionKey;
   public final String conversationId;

   public ChatKey(String gatewayId, String agentId, String sessionKey, String conversationId) {
      this.gatewayId = gatewayId;
      this.agentId = agentId;
      this.sessionKey = sessionKey;
      this.conversationId = conversationId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ChatKey)) return false;
      ChatKey o = (ChatKey) other;
      // Objects.equals makes every field null-safe, so two keys that both have a null
      // conversationId still match.
      return Objects.equals(gatewayId, o.gatewayId)
         && Objects.equals(agentId, o.agentId)
         && Objects.equals(sessionKey, o.sessionKey)
         && Objects.equals(conversationId, o.conversationId);
   }

   @Override
   public int hashCode() {
      // Hashes the same four fields equals compares, so equal keys always get equal hash codes.
      return Objects.hash(gatewayId, agentId, sessionKey, conversationId);
   }

   @Override
   public String toString() {
      return "ChatKey(gatewayId=" + gatewayId + ", agentId=" + agentId + ", sessionKey=" + sessionKey
         + ", conversationId=" + conversationId + ")";
   }
}
