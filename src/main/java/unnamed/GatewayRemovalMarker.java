/*
 * Holds a gateway id together with the removal phase it has reached, as an immutable value
 * compared by both fields.
 */
package unnamed;

import java.util.Objects;

/** Marks a gateway whose local data is being removed, and the removal phase reached. */
public final class GatewayRemovalMarker {
   public final String gatewayId;
   public final String phase;

   public GatewayRemovalMarker(String gatewayId, String phase) {
      this.gatewayId = gatewayId;
      this.phase = phase;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof GatewayRemovalMarker)) return false;
      GatewayRemovalMarker o = (GatewayRemovalMarker) other;
      // Objects.equals lets either field be null: two markers with null ids and equal phases are
      // equal.
      return Objects.equals(gatewayId, o.gatewayId)
         && Objects.equals(phase, o.phase);
   }

   @Override
   public int hashCode() {
      // Hashes the same two fields that equals compares, so equal markers always share a hash.
      return Objects.hash(gatewayId, phase);
   }

   @Override
   public String toString() {
      return "GatewayRemovalMarker(" + "gatewayId=" + gatewayId + ", " + "phase=" + phase + ")";
   }
}
