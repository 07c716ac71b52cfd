package unnamed;

import java.util.Objects;

/** Where a chat lives: owner, session key and thread. */
public final class ChatRef {
   public final String ownerId;
   public final String sessionKey;
   public final String threadId;
   public final boolean threaded;

   public ChatRef(String ownerId, String sessionKey, String threadId, boolean threaded) {
      this.ownerId = ownerId;
      this.sessionKey = sessionKey;
      this.threadId = threadId;
      this.threaded = threaded;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ChatRef)) return false;
      ChatRef o = (ChatRef) other;
      return Objects.equals(ownerId, o.ownerId)
         && Objects.equals(sessionKey, o.sessionKey)
         && Objects.equals(threadId, o.threadId)
         && threaded == o.threaded;
   }

   @Override
   public int hashCode() {
      return Objects.hash(ownerId, sessionKey, threadId, threaded);
   }

   @Override
   public String toString() {
      return "ChatRef(" + "ownerId=" + ownerId + ", " + "sessionKey=" + sessionKey + ", " + "threadId=" + threadId + ", " + "threaded=" + threaded + ")";
   }
}
