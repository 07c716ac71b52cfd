/*
 * Pairs a progress label with a recovery status, with value equality, hashing and a text form.
 */
package unnamed;

public final class GatewayRecoveryProgressItem {

    public final ProgressLabel label;

    public final RecoveryStatus status;

    public GatewayRecoveryProgressItem(ProgressLabel label, RecoveryStatus status) {
        this.label = label;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GatewayRecoveryProgressItem) {
                GatewayRecoveryProgressItem gatewayRecoveryProgressItem = (GatewayRecoveryProgressItem) obj;
                // The label is compared with equals but the status by identity; both must be
                // non-null for hashCode to work.
                if (this.label.equals(gatewayRecoveryProgressItem.label) && this.status == gatewayRecoveryProgressItem.status) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-based scheme: the label hash times 31, plus the status hash.
        return this.status.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GatewayRecoveryProgressItem(label=" + this.label + ", status=" + this.status + ")";
    }
}
