package unnamed;

public final class GatewayModelProviderSummary {
    public final String id;
    public final String displayName;
    public final String status;
    public final int profileCount;

    public GatewayModelProviderSummary(String id, String displayName, int profileCount, String status) {
        this.id = id;
        this.displayName = displayName;
        this.status = status;
        this.profileCount = profileCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GatewayModelProviderSummary)) {
                return false;
            }
            GatewayModelProviderSummary gatewayModelProviderSummary = (GatewayModelProviderSummary) obj;
            if (!this.id.equals(gatewayModelProviderSummary.id) || !this.displayName.equals(gatewayModelProviderSummary.displayName) || !this.status.equals(gatewayModelProviderSummary.status) || this.profileCount != gatewayModelProviderSummary.profileCount) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return HashUtils.hashWithString(HashUtils.hashWithString(this.id.hashCode() * 31, 31, this.displayName), 31, this.status) + Integer.hashCode(this.profileCount);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String displayName = this.displayName;
        String status = this.status;
        int profileCount = this.profileCount;
        StringBuilder builder = HashUtils.builderOf("GatewayModelProviderSummary(id=", id, ", displayName=", displayName, ", status=");
        builder.append(status);
        builder.append(", profileCount=");
        builder.append(profileCount);
        builder.append(")");
        return builder.toString();
    }
}
