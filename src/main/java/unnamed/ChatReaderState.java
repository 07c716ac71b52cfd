/*
 * Immutable record of a chat reader's state for one owner session key: whether it is initialized,
 * what it follows, whether newer content exists, and the latest user message id and version plus
 * the latest content version. Instances change only by building new ones, either through the
 * masked constructor or through copy, where bits of an int mask decide which arguments are used.
 * equals, hashCode and toString each cover all seven fields.
 */
package unnamed;

public final class ChatReaderState {
   public final String ownerSessionKey;
   public final boolean initialized;
   public final FollowTarget followTarget;
   public final boolean hasNewerContent;
   public final String latestUserMessageId;
   public final String latestUserMessageVersion;
   public final String latestContentVersion;

   public ChatReaderState(String ownerSessionKey, boolean initialized, FollowTarget followTarget, boolean hasNewerContent, String latestUserMessageId, String latestUserMessageVersion, String latestContentVersion) {
      this.ownerSessionKey = ownerSessionKey;
      this.initialized = initialized;
      this.followTarget = followTarget;
      this.hasNewerContent = hasNewerContent;
      this.latestUserMessageId = latestUserMessageId;
      this.latestUserMessageVersion = latestUserMessageVersion;
      this.latestContentVersion = latestContentVersion;
   }

   // Bits of mask select defaults for the matching parameters; hasNewerContent always starts false.
   public ChatReaderState(String ownerSessionKey, boolean initialized, FollowTarget followTarget, String latestUserMessageId, String latestUserMessageVersion, String latestContentVersion, int mask) {
      // Bits 1 and 8 are never tested, so ownerSessionKey is always used as passed; mask 6, for
      // example, yields initialized false and followTarget null, while the three strings come from
      // the arguments.
      this(ownerSessionKey, (mask & 2) != 0 ? false : initialized, (mask & 4) != 0 ? null : followTarget, false,
            (mask & 16) != 0 ? null : latestUserMessageId, (mask & 32) != 0 ? null : latestUserMessageVersion,
            (mask & 64) != 0 ? null : latestContentVersion);
   }

   /**
    * Set bits keep the old value and clear bits take the argument, while ownerSessionKey and
    * initialized are always carried over from state; mask 12 keeps followTarget and
    * hasNewerContent and takes all three strings from the arguments.
    */
   public static ChatReaderState copy(ChatReaderState state, FollowTarget followTarget, boolean hasNewerContent, String latestUserMessageId, String latestUserMessageVersion, String latestContentVersion, int mask) {
      String ownerSessionKey = state.ownerSessionKey;
      boolean initialized = state.initialized;
      FollowTarget newFollowTarget = (mask & 4) != 0 ? state.followTarget : followTarget;
      boolean newHasNewerContent = (mask & 8) != 0 ? state.hasNewerContent : hasNewerContent;
      String newUserMessageId = (mask & 16) != 0 ? state.latestUserMessageId : latestUserMessageId;
      String newUserMessageVersion = (mask & 32) != 0 ? state.latestUserMessageVersion : latestUserMessageVersion;
      String newContentVersion = (mask & 64) != 0 ? state.latestContentVersion : latestContentVersion;
      return new ChatReaderState(ownerSessionKey, initialized, newFollowTarget, newHasNewerContent, newUserMessageId, newUserMessageVersion, newContentVersion);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ChatReaderState(ownerSessionKey=");
      builder.append(this.ownerSessionKey);
      builder.append(", initialized=");
      builder.append(this.initialized);
      builder.append(", followTarget=");
      builder.append(this.followTarget);
      builder.append(", hasNewerContent=");
      builder.append(this.hasNewerContent);
      builder.append(", latestUserMessageId=");
      // The three string fields are written with their labels in declaration order, and the text
      // closes with a parenthesis.
      DataClassSupport.appendPair(builder, this.latestUserMessageId, ", latestUserMessageVersion=", this.latestUserMessageVersion, ", latestContentVersion=");
      return StringSupport.appendAndClose(builder, this.latestContentVersion, ")");
   }

   @Override
   public final int hashCode() {
      String ownerSessionKey = this.ownerSessionKey;
      // Starts from the session key's hash, or 0 when it is null, multiplies by 31 and folds in
      // each later field the same way in declaration order; null fields add 0, and the last field
      // is added without a final multiply.
      int hash = DataClassSupport.hashBoolean((ownerSessionKey == null ? 0 : ownerSessionKey.hashCode()) * 31, 31, this.initialized);
      FollowTarget followTarget = this.followTarget;
      int hash1 = DataClassSupport.hashBoolean((hash + (followTarget == null ? 0 : followTarget.hashCode())) * 31, 31, this.hasNewerContent);
      String latestUserMessageId = this.latestUserMessageId;
      int hash2 = (hash1 + (latestUserMessageId == null ? 0 : latestUserMessageId.hashCode())) * 31;
      String latestUserMessageVersion = this.latestUserMessageVersion;
      int hash3 = (hash2 + (latestUserMessageVersion == null ? 0 : latestUserMessageVersion.hashCode())) * 31;
      String latestContentVersion = this.latestContentVersion;
      return hash3 + (latestContentVersion != null ? latestContentVersion.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatReaderState)) {
         return false;
      } else {
         ChatReaderState state = (ChatReaderState)other;
         if (!Intrinsics.areEqual(this.ownerSessionKey, state.ownerSessionKey)) {
            return false;
         } else if (this.initialized != state.initialized) {
            return false;
         } else if (this.followTarget != state.followTarget) {
            return false;
         } else if (this.hasNewerContent != state.hasNewerContent) {
            return false;
         } else if (!Intrinsics.areEqual(this.latestUserMessageId, state.latestUserMessageId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.latestUserMessageVersion, state.latestUserMessageVersion)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.latestContentVersion, state.latestContentVersion);
         }
      }
   }
}
