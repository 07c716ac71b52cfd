/*
 * Immutable value describing an agent. It has a required id; an optional name, emoji, avatar,
 * avatar URL and kind; and a workspaceGit flag. equals, hashCode and toString all cover these
 * seven fields.
 */
package unnamed;

public final class GatewayAgentSummary {
   public final String id;
   public final String name;
   public final String emoji;
   public final String avatar;
   public final String avatarUrl;
   public final boolean workspaceGit;
   public final String kind;

   /**
    * The constructor takes kind before workspaceGit, which is the reverse of the field order, so
    * arguments must be passed in this parameter order.
    */
   public GatewayAgentSummary(String id, String name, String emoji, String avatar, String avatarUrl, String kind, boolean workspaceGit) {
      this.id = id;
      this.name = name;
      this.emoji = emoji;
      this.avatar = avatar;
      this.avatarUrl = avatarUrl;
      this.workspaceGit = workspaceGit;
      this.kind = kind;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof GatewayAgentSummary) {
            GatewayAgentSummary summary = (GatewayAgentSummary)other;
            // id is compared with equals directly, so it must be non-null here. The other strings
            // use a null-aware comparison, so two nulls count as equal.
            if(this.id.equals(summary.id) && Objects2.areEqual(this.name, summary.name) && Objects2.areEqual(this.emoji, summary.emoji) && Objects2.areEqual(this.avatar, summary.avatar) && Objects2.areEqual(this.avatarUrl, summary.avatarUrl) && this.workspaceGit == summary.workspaceGit && Objects2.areEqual(this.kind, summary.kind)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier scheme. Each null string adds 0, and the workspaceGit flag is
      // folded in through mixBoolean just before kind is added.
      int hash = this.id.hashCode() * 31;
      String name = this.name;
      hash = (hash + (name == null ? 0 : name.hashCode())) * 31;
      String emoji = this.emoji;
      hash = (hash + (emoji == null ? 0 : emoji.hashCode())) * 31;
      String avatar = this.avatar;
      hash = (hash + (avatar == null ? 0 : avatar.hashCode())) * 31;
      String avatarUrl = this.avatarUrl;
      hash = StringBuilders.mixBoolean((hash + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31, 31, this.workspaceGit);
      String kind = this.kind;
      return hash + (kind != null ? kind.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Produces text of the form GatewayAgentSummary(id=..., name=..., emoji=..., avatar=...,
      // avatarUrl=..., workspaceGit=..., kind=...), with the fields in declaration order.
      StringBuilder builder = HashUtils.startBuilder("GatewayAgentSummary(id=", this.id, ", name=", this.name, ", emoji=");
      StringBuilders.appendAll(builder, this.emoji, ", avatar=", this.avatar, ", avatarUrl=");
      builder.append(this.avatarUrl);
      builder.append(", workspaceGit=");
      builder.append(this.workspaceGit);
      builder.append(", kind=");
      return HashUtils.appendAndBuild(builder, this.kind, ")");
   }
}
