/*
 * Wraps a pending exec-approval summary as an identified item. The id is read from the summary
 * once at construction, while equality, hashing and toString all defer to the summary.
 */
package unnamed;

public final class PendingItem implements IdentifiedItem {
    public final GatewayExecApprovalSummary summary;
    public final String id;

    public PendingItem(GatewayExecApprovalSummary gatewayExecApprovalSummary) {
        this.summary = gatewayExecApprovalSummary;
        this.id = gatewayExecApprovalSummary.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingItem)) {
            return false;
        }
        // Equality rests on the summary alone; id is not compared separately.
        return this.summary.equals(((PendingItem) obj).summary);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        return this.summary.hashCode();
    }

    @Override
    public final String toString() {
        return "Pending(summary=" + this.summary + ")";
    }
}
