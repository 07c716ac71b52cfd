/*
 * Holds a pairing action and a target id as a value, with equality, hashing and a readable form
 * over both fields; the constructor rejects null for either one.
 */
package unnamed;

public final class GatewayDevicePairingMutation {
    public final PairingAction action;
    public final String targetId;

    public GatewayDevicePairingMutation(PairingAction action, String targetId) {
        action.getClass();
        targetId.getClass();
        this.action = action;
        this.targetId = targetId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GatewayDevicePairingMutation)) {
            return false;
        }
        GatewayDevicePairingMutation gatewayDevicePairingMutation = (GatewayDevicePairingMutation) other;
        // action is compared by reference and targetId by value.
        return this.action == gatewayDevicePairingMutation.action && Objects2.areEqual(this.targetId, gatewayDevicePairingMutation.targetId);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the action's hash plus the id's hash, so equal mutations hash
        // alike.
        return this.targetId.hashCode() + (this.action.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GatewayDevicePairingMutation(action=" + this.action + ", targetId=" + this.targetId + ")";
    }
}
