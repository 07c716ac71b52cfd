/*
 * Immutable record of a paired device with value semantics over all seven fields. equals and
 * hashCode dereference deviceId and the three lists directly, so those must be non-null, while
 * displayName, remoteIp and approvedAtMs may be null.
 */
package unnamed;

import java.util.List;

public final class PairedDeviceSummary {
    public final String deviceId;
    public final String displayName;
    public final String remoteIp;
    public final List roles;
    public final List scopes;
    public final List tokens;
    public final Long approvedAtMs;

    public PairedDeviceSummary(final String deviceId, final String displayName, final String remoteIp, final List roles, final List scopes, final List tokens, final Long approvedAtMs) {
        this.deviceId = deviceId;
        this.displayName = displayName;
        this.remoteIp = remoteIp;
        this.roles = roles;
        this.scopes = scopes;
        this.tokens = tokens;
        this.approvedAtMs = approvedAtMs;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PairedDeviceSummary) {
                final PairedDeviceSummary that = (PairedDeviceSummary) o;
                // Fields are compared in declaration order, and the first mismatch ends the check.
                return this.deviceId.equals(that.deviceId) &&
                        ComparisonUtil.areEqual(this.displayName, that.displayName) &&
                        ComparisonUtil.areEqual(this.remoteIp, that.remoteIp) &&
                        this.roles.equals(that.roles) &&
                        this.scopes.equals(that.scopes) &&
                        this.tokens.equals(that.tokens) &&
                        ComparisonUtil.areEqual(this.approvedAtMs, that.approvedAtMs);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.deviceId.hashCode();
        final String displayName = this.displayName;
        int displayNameHash = displayName == null ? 0 : displayName.hashCode();
        final String remoteIp = this.remoteIp;
        // A 31-multiplier chain: deviceId, then displayName and remoteIp (0 when null), then
        // roles, scopes and tokens, each folded in by StringBuilders.combine with 31;
        // approvedAtMs's hash, or 0 when it is null, is added last. With both strings null, the
        // value entering the first combine is hash * 31 * 31 * 31.
        int combined = StringBuilders.combine(StringBuilders.combine(StringBuilders.combine(((displayNameHash + hash * 31) * 31 + (remoteIp == null ? 0 : remoteIp.hashCode())) * 31, 31, this.roles), 31, this.scopes), 31, this.tokens);
        final Long approvedAtMs = this.approvedAtMs;
        if (approvedAtMs == null) {
            hash = 0;
        } else {
            hash = approvedAtMs.hashCode();
        }
        return combined + hash;
    }

    @Override
    public final String toString() {
        final StringBuilder append = HashUtils.builderOf("GatewayPairedDeviceSummary(deviceId=", this.deviceId, ", displayName=", this.displayName, ", remoteIp=").append(this.remoteIp);
        // Fields are appended in declaration order, and StringBuilder.append prints a null value
        // as null.
        final StringBuilder append2 = append.append(", roles=").append(this.roles).append(", scopes=").append(this.scopes);
        final StringBuilder append3 = append2.append(", tokens=").append(this.tokens).append(", approvedAtMs=").append(this.approvedAtMs).append(")");
        return append3.toString();
    }
}
