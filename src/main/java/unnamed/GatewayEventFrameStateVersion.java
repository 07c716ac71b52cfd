/*
 * Holds an event frame's two long version counters, presence and health, as a value type. The only
 * constructor is the mask constructor, which throws when either counter was absent from the input.
 */
package unnamed;

import java.util.Arrays;

/** An event frame's stateVersion: {presence, health}, both required. */
public final class GatewayEventFrameStateVersion {
   public final long presence;
   public final long health;

   /** Deserialization constructor: mask bit 1 marks presence, bit 2 health. */
   public GatewayEventFrameStateVersion(int mask, long presence, long health) {
      // The nested conditional picks the missing names: mask 0 gives both, mask 2 gives presence,
      // and mask 1 gives health.
      if ((mask & 3) != 3) {
         throw new kotlinx.serialization.MissingFieldException(
            (mask & 1) == 0 ? ((mask & 2) == 0 ? Arrays.asList("presence", "health") : Arrays.asList("presence")) : Arrays.asList("health"),
            "ai.openclaw.app.gateway.GatewayEventFrameStateVersion");
      }
      this.presence = presence;
      this.health = health;
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof GatewayEventFrameStateVersion
         && ((GatewayEventFrameStateVersion) other).presence == presence && ((GatewayEventFrameStateVersion) other).health == health;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(presence) * 31 + Long.hashCode(health);
   }

   @Override
   public String toString() {
      return "GatewayEventFrameStateVersion(presence=" + presence + ", health=" + health + ")";
   }
}
