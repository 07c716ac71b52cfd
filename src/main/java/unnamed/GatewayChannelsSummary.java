package unnamed;

import java.util.List;

public final class GatewayChannelsSummary {
    public GatewayChannelsSummary(Long updatedAtMs, boolean partial, List warnings, List channels) {
        this.updatedAtMs = updatedAtMs;
        this.partial = partial;
        this.warnings = warnings;
        this.channels = channels;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof GatewayChannelsSummary) {
                final GatewayChannelsSummary gatewayChannelsSummary = (GatewayChannelsSummary) object;
                if (Objects2.equal(this.updatedAtMs, gatewayChannelsSummary.updatedAtMs) && this.partial == gatewayChannelsSummary.partial && Objects2.equal(this.warnings, gatewayChannelsSummary.warnings) && this.channels.equals(gatewayChannelsSummary.channels)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.channels.hashCode() + HashUtil.combineList(HashUtil.combineBoolean(((this.updatedAtMs == null ? 0 : this.updatedAtMs.hashCode()) * 31), 31, this.partial), 31, this.warnings);
    }

    @Override
    public final String toString() {
        return "GatewayChannelsSummary(updatedAtMs=" + this.updatedAtMs + ", partial=" + this.partial + ", warnings=" + this.warnings + ", channels=" + this.channels + ")";
    }

    public final List channels;
    public final boolean partial;
    public final List warnings;
    public final Long updatedAtMs;
}
