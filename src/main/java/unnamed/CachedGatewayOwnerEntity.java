/*
 * Immutable pair of a gateway id and an agent id, equal only when both ids are equal, so it can
 * serve as a map or set key. equals and hashCode call methods on both fields, so neither id may be
 * null.
 */
package unnamed;

public final class CachedGatewayOwnerEntity {
    public final String gatewayId;
    public final String agentId;

    public CachedGatewayOwnerEntity(String gatewayId, String agentId) {
        this.gatewayId = gatewayId;
        this.agentId = agentId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CachedGatewayOwnerEntity) {
                CachedGatewayOwnerEntity entity = (CachedGatewayOwnerEntity) other;
                if (gatewayId.equals(entity.gatewayId) && agentId.equals(entity.agentId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the gateway hash plus the agent hash, so swapped ids
        // usually hash differently; int overflow simply wraps.
        int result = gatewayId.hashCode() * 31;
        return agentId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return TextConcat.join("CachedGatewayOwnerEntity(gatewayId=", gatewayId, ", agentId=", agentId, ")");
    }
}
