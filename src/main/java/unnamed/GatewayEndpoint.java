package unnamed;

public final class GatewayEndpoint {
    public final String contextPath;
    public final String displayName;
    public final String host;
    public final Integer gatewayPort;
    public final String name;
    public final int port;
    public final String stableId;
    public final String tailnetDns;
    public final boolean tlsEnabled;
    public final String tlsFingerprintSha256;

    public GatewayEndpoint(String str, String str2, String str3, int i, String str4, String str5, Integer num, boolean z, String str6, String str7, int i2) {
        str3.getClass();
        this.stableId = str;
        this.name = str2;
        this.host = str3;
        this.port = i;
        this.displayName = (i2 & 16) != 0 ? null : str4;
        this.tailnetDns = (i2 & 32) != 0 ? null : str5;
        this.gatewayPort = (i2 & 64) != 0 ? null : num;
        this.tlsEnabled = z;
        this.tlsFingerprintSha256 = str6;
        this.contextPath = (i2 & 512) != 0 ? "" : str7;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GatewayEndpoint)) {
            return false;
        }
        GatewayEndpoint gatewayEndpoint = (GatewayEndpoint) other;
        return this.stableId.equals(gatewayEndpoint.stableId) && this.name.equals(gatewayEndpoint.name) && ComparisonUtil.areEqual(this.host, gatewayEndpoint.host) && this.port == gatewayEndpoint.port && ComparisonUtil.areEqual(this.displayName, gatewayEndpoint.displayName) && ComparisonUtil.areEqual(this.tailnetDns, gatewayEndpoint.tailnetDns) && ComparisonUtil.areEqual(this.gatewayPort, gatewayEndpoint.gatewayPort) && this.tlsEnabled == gatewayEndpoint.tlsEnabled && ComparisonUtil.areEqual(this.tlsFingerprintSha256, gatewayEndpoint.tlsFingerprintSha256) && this.contextPath.equals(gatewayEndpoint.contextPath);
    }

    public final int hashCode() {
        int i = HashUtil.addIntHash(this.port, HashUtils.addHash(HashUtils.addHash(this.stableId.hashCode() * 31, 31, this.name), 31, this.host), 31) + (this.displayName == null ? 0 : this.displayName.hashCode());
        int i2 = i * 31;
        String str = this.tailnetDns;
        int iHashCode = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.gatewayPort;
        int iD = HashUtil.addBooleanHash((iHashCode + (num == null ? 0 : num.hashCode())) * 31, 31, this.tlsEnabled);
        String str2 = this.tlsFingerprintSha256;
        return this.contextPath.hashCode() + ((iD + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sbT = HashUtils.startBuilder("GatewayEndpoint(stableId=", this.stableId, ", name=", this.name, ", host=");
        sbT.append(this.host);
        sbT.append(", port=");
        sbT.append(this.port);
        sbT.append("");
        HashUtil.appendPair(sbT, this.displayName, ", tailnetDns=", this.tailnetDns, ", gatewayPort=");
        sbT.append(this.gatewayPort);
        sbT.append(", tlsEnabled=");
        sbT.append(this.tlsEnabled);
        sbT.append(", tlsFingerprintSha256=");
        return HashUtil.finishPair(sbT, this.tlsFingerprintSha256, ", contextPath=", this.contextPath, ")");
    }
}
