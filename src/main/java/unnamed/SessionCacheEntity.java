/*
 * Cached row for one session, identified by gatewayId, agentId and sessionKey, which the
 * constructor requires to be non-null. The other reference fields may be null. The run details are
 * boxed Longs, so a missing value can be stored apart from zero. equals, hashCode and toString
 * cover all thirteen fields in declaration order.
 */
package unnamed;

// Cached row for a gateway session.
public final class SessionCacheEntity {
    public final String gatewayId;
    public final String agentId;
    public final String sessionKey;
    public final String displayName;
    public final String color;
    public final Long updatedAtMs;
    public final String status;
    public final Long startedAt;
    public final Long endedAt;
    public final Long runtimeMs;
    public final Long outputTokens;
    public final boolean hasRunMetadata;
    public final int rowOrder;

    public SessionCacheEntity(String gatewayId, String agentId, String sessionKey, String displayName, String color, Long updatedAtMs, String status, Long startedAt, Long endedAt, Long runtimeMs, Long outputTokens, boolean hasRunMetadata, int rowOrder) {
        // Calling getClass() on a null key throws NullPointerException, so no entity can be built
        // without its three keys.
        gatewayId.getClass();
        agentId.getClass();
        sessionKey.getClass();
        this.gatewayId = gatewayId;
        this.agentId = agentId;
        this.sessionKey = sessionKey;
        this.displayName = displayName;
        this.color = color;
        this.updatedAtMs = updatedAtMs;
        this.status = status;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.runtimeMs = runtimeMs;
        this.outputTokens = outputTokens;
        this.hasRunMetadata = hasRunMetadata;
        this.rowOrder = rowOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every field must match, rowOrder included. The same session stored at two row positions
        // gives two unequal entities.
        return this == obj || ((obj instanceof SessionCacheEntity) && Objects2.equal(this.gatewayId, ((SessionCacheEntity) obj).gatewayId) && Objects2.equal(this.agentId, ((SessionCacheEntity) obj).agentId) && Objects2.equal(this.sessionKey, ((SessionCacheEntity) obj).sessionKey) && Objects2.equal(this.displayName, ((SessionCacheEntity) obj).displayName) && Objects2.equal(this.color, ((SessionCacheEntity) obj).color) && Objects2.equal(this.updatedAtMs, ((SessionCacheEntity) obj).updatedAtMs) && Objects2.equal(this.status, ((SessionCacheEntity) obj).status) && Objects2.equal(this.startedAt, ((SessionCacheEntity) obj).startedAt) && Objects2.equal(this.endedAt, ((SessionCacheEntity) obj).endedAt) && Objects2.equal(this.runtimeMs, ((SessionCacheEntity) obj).runtimeMs) && Objects2.equal(this.outputTokens, ((SessionCacheEntity) obj).outputTokens) && this.hasRunMetadata == ((SessionCacheEntity) obj).hasRunMetadata && this.rowOrder == ((SessionCacheEntity) obj).rowOrder);
    }

    @Override
    public final int hashCode() {
        // The three required key strings are folded in first through HashUtils.combine, starting
        // from 31 times the gatewayId hash.
        int keyHash = HashUtils.combine(HashUtils.combine(this.gatewayId.hashCode() * 31, 31, this.agentId), 31, this.sessionKey);
        String displayName = this.displayName;
        // A nullable field adds 0 when null, and the running value is multiplied by 31 before the
        // next field. Int overflow simply wraps.
        int hashCode3 = (keyHash + (displayName == null ? 0 : displayName.hashCode())) * 31;
        String color = this.color;
        int hashCode4 = (hashCode3 + (color == null ? 0 : color.hashCode())) * 31;
        Long updatedAtMs = this.updatedAtMs;
        int hashCode5 = (hashCode4 + (updatedAtMs == null ? 0 : updatedAtMs.hashCode())) * 31;
        String status = this.status;
        int hashCode6 = (hashCode5 + (status == null ? 0 : status.hashCode())) * 31;
        Long startedAt = this.startedAt;
        int hashCode7 = (hashCode6 + (startedAt == null ? 0 : startedAt.hashCode())) * 31;
        Long endedAt = this.endedAt;
        int hashCode8 = (hashCode7 + (endedAt == null ? 0 : endedAt.hashCode())) * 31;
        Long runtimeMs = this.runtimeMs;
        int hashCode9 = (hashCode8 + (runtimeMs == null ? 0 : runtimeMs.hashCode())) * 31;
        Long outputTokens = this.outputTokens;
        // hasRunMetadata is folded in through HashUtil.combine, and rowOrder's hash is added last
        // without another multiplication.
        int combined = HashUtil.combine((hashCode9 + (outputTokens != null ? outputTokens.hashCode() : 0)) * 31, 31, this.hasRunMetadata);
        return Integer.hashCode(this.rowOrder) + combined;
    }

    @Override
    public final String toString() {
        // The printed label is CachedSessionEntity, not the class name, so anything searching logs
        // must match that text.
        StringBuilder sb = HashUtils.startBuilder("CachedSessionEntity(gatewayId=", this.gatewayId, ", agentId=", this.agentId, ", sessionKey=");
        HashUtil.append(sb, this.sessionKey, ", displayName=", this.displayName, ", color=");
        sb.append(this.color);
        sb.append(", updatedAtMs=");
        sb.append(this.updatedAtMs);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", endedAt=");
        sb.append(this.endedAt);
        sb.append(", runtimeMs=");
        sb.append(this.runtimeMs);
        sb.append(", outputTokens=");
        sb.append(this.outputTokens);
        sb.append(", hasRunMetadata=");
        sb.append(this.hasRunMetadata);
        sb.append(", rowOrder=");
        // ResultFactory.finish appends rowOrder and the closing parenthesis and returns the
        // string.
        return ResultFactory.finish(sb, this.rowOrder, ")");
    }
}
