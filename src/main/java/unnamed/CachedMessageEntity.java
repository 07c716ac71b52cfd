/*
 * Immutable value record for one cached chat message. It is keyed by gateway, agent and session
 * plus a row order, and carries the role, the text parts as a JSON string, an optional timestamp
 * and an optional idempotency key. The constructor rejects null for the five strings other than
 * the idempotency key. equals, hashCode and toString all cover every field in the same order.
 */
package unnamed;

public final class CachedMessageEntity {
    public final String gatewayId;
    public final String agentId;
    public final String sessionKey;
    /**
     * Position of the message within its session; compared and hashed as a plain int.
     */
    public final int rowOrder;
    public final String role;
    public final String textPartsJson;
    /**
     * Nullable; a null timestamp adds 0 to the hash.
     */
    public final Long timestampMs;
    /**
     * Nullable, unlike the other strings; equal only to another null or an equal key.
     */
    public final String idempotencyKey;

    public CachedMessageEntity(String gatewayId, String agentId, String sessionKey, int rowOrder, String role, String textPartsJson, Long timestampMs, String idempotencyKey) {
        // Each getClass call throws NullPointerException on a null argument, so a record can never
        // hold null in gatewayId, agentId, sessionKey, role or textPartsJson.
        gatewayId.getClass();
        agentId.getClass();
        sessionKey.getClass();
        role.getClass();
        textPartsJson.getClass();
        this.gatewayId = gatewayId;
        this.agentId = agentId;
        this.sessionKey = sessionKey;
        this.rowOrder = rowOrder;
        this.role = role;
        this.textPartsJson = textPartsJson;
        this.timestampMs = timestampMs;
        this.idempotencyKey = idempotencyKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedMessageEntity)) {
            return false;
        }
        CachedMessageEntity other = (CachedMessageEntity) obj;
        if (!ComparisonUtil.areEqual(this.gatewayId, other.gatewayId)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.agentId, other.agentId)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.sessionKey, other.sessionKey)) {
            return false;
        }
        if (this.rowOrder != other.rowOrder) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.role, other.role)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.textPartsJson, other.textPartsJson)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.timestampMs, other.timestampMs)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.idempotencyKey, other.idempotencyKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from gatewayId's hash times 31 and folds in agentId and sessionKey; these three
        // can never be null, so they are dereferenced without checks.
        int keyHash = HashUtils.mixString(HashUtils.mixString(this.gatewayId.hashCode() * 31, 31, this.agentId), 31, this.sessionKey);
        // Continues with rowOrder, role and textPartsJson, each folded on top of the running key
        // hash.
        int partsHash = HashUtils.mixString(HashUtils.mixString(HashUtil.mixInt(this.rowOrder, keyHash, 31), 31, this.role), 31, this.textPartsJson);
        Long l = this.timestampMs;
        // The two nullable fields get explicit null checks and contribute 0 when absent.
        int hash = (partsHash + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.idempotencyKey;
        return hash + (str != null ? str.hashCode() : 0);
    }

    /**
     * timestampMs and idempotencyKey are appended directly, so a null one prints as the text null.
     */
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("CachedMessageEntity(gatewayId=", this.gatewayId, ", agentId=", this.agentId, ", sessionKey=");
        builder.append(this.sessionKey);
        builder.append(", rowOrder=");
        builder.append(this.rowOrder);
        builder.append(", role=");
        HashUtil.appendPair(builder, this.role, ", textPartsJson=", this.textPartsJson, ", timestampMs=");
        builder.append(this.timestampMs);
        builder.append(", idempotencyKey=");
        builder.append(this.idempotencyKey);
        builder.append(")");
        return builder.toString();
    }
}
