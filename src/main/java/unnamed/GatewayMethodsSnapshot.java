/*
 * Immutable value pairing an approval RPC family with an epoch, with equality, hashing and text
 * form over both fields.
 */
package unnamed;

public final class GatewayMethodsSnapshot {
    public final RpcFamily approvalRpcFamily;
    public final long epoch;

    public GatewayMethodsSnapshot(RpcFamily approvalRpcFamily, long epoch) {
        // getClass throws on a null family, so the field is never null and hashCode can call it
        // directly.
        approvalRpcFamily.getClass();
        this.approvalRpcFamily = approvalRpcFamily;
        this.epoch = epoch;
    }

    public final String toString() {
        return "GatewayMethodsSnapshot(approvalRpcFamily=" + this.approvalRpcFamily + ", epoch=" + this.epoch + ")";
    }

    public final int hashCode() {
        // Combines as 31 times the family hash plus the epoch hash.
        return Long.hashCode(this.epoch) + (this.approvalRpcFamily.hashCode() * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GatewayMethodsSnapshot)) {
            return false;
        }
        GatewayMethodsSnapshot gatewayMethodsSnapshot = (GatewayMethodsSnapshot) obj;

        // The family is compared by reference, then the epoch by value.
        if (this.approvalRpcFamily != gatewayMethodsSnapshot.approvalRpcFamily) {
            return false;
        }
        return this.epoch == gatewayMethodsSnapshot.epoch;
    }
}
