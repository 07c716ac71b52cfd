/*
 * Value key made of a stable id and a generation. equals requires both to match, and hashCode
 * combines them as stableId.hashCode()*31 + Long.hashCode(generation). stableId must be non-null,
 * because equals and hashCode call methods on it.
 */
package unnamed;

public final class GatewayDataScope {
   public final long generation;
   public final String stableId;

   public GatewayDataScope(String stableId, long generation) {
      this.stableId = stableId;
      this.generation = generation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Matching ids with different generations are unequal, so a new generation gives a
         // distinct key.
         if (!(other instanceof GatewayDataScope) || !this.stableId.equals(((GatewayDataScope)other).stableId) || this.generation != ((GatewayDataScope)other).generation) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.stableId.hashCode() * 31 + Long.hashCode(this.generation);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GatewayDataScope(stableId=");
      builder.append(this.stableId);
      builder.append(", generation=");
      builder.append(this.generation);
      builder.append(')');
      return builder.toString();
   }
}
