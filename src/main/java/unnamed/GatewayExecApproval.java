/*
 * Pairs an approval id with its decision string as an immutable value. Its equality and hash use
 * both fields, with nulls handled by Objects.equals and Objects.hash.
 */
package unnamed;

import java.util.Objects;

/** An exec approval as decided on the gateway: the approval id and the decision (see exec.approval.resolved). */
public final class GatewayExecApproval {
   public final String id;
   public final String decision;

   public GatewayExecApproval(String id, String decision) {
      this.id = id;
      this.decision = decision;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof GatewayExecApproval)) return false;
      GatewayExecApproval o = (GatewayExecApproval) other;
      // Two approvals with the same id but different decisions are unequal, so a changed decision
      // counts as a new value.
      return Objects.equals(id, o.id)
         && Objects.equals(decision, o.decision);
   }

   @Override
   public int hashCode() {
      return Objects.hash(id, decision);
   }

   @Override
   public String toString() {
      return "GatewayExecApproval(" + "id=" + id + ", " + "decision=" + decision + ")";
   }
}
