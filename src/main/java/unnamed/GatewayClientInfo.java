/*
 * Immutable value describing this client to a gateway: five strings with equals, hashCode and
 * toString over them. displayName, instanceId and modelIdentifier may be null and use null-aware
 * equality. version and mode must be non-null, because equals and hashCode call methods on them
 * directly.
 */
package unnamed;

public final class GatewayClientInfo {
    public final String displayName;
    public final String instanceId;
    public final String mode;
    public final String modelIdentifier;
    public final String version;

    /**
     * Arguments arrive as displayName, version, mode, instanceId, modelIdentifier, which is not
     * the order the fields are declared in.
     */
    public GatewayClientInfo(String str, String str2, String str3, String str4, String str5) {
        this.displayName = str;
        this.version = str2;
        this.mode = str3;
        this.instanceId = str4;
        this.modelIdentifier = str5;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GatewayClientInfo)) {
            return false;
        }
        GatewayClientInfo gatewayClientInfo = (GatewayClientInfo) obj;
        return Intrinsics.areEqual(this.displayName, gatewayClientInfo.displayName) && this.version.equals(gatewayClientInfo.version) && this.mode.equals(gatewayClientInfo.mode) && Intrinsics.areEqual(this.instanceId, gatewayClientInfo.instanceId) && Intrinsics.areEqual(this.modelIdentifier, gatewayClientInfo.modelIdentifier);
    }

    public int hashCode() {
        String str = this.displayName;
        // A null string contributes 0, and each step multiplies the running value by 31, with
        // fixed constants mixed in between the stored fields.
        int i = (1998886165 + (str == null ? 0 : str.hashCode())) * 31;
        int m = HashUtils.hashString(((this.version.hashCode() + i) * 31 - 861391249) * 31, 31, this.mode);
        String str2 = this.instanceId;
        int i2 = ((m + (str2 == null ? 0 : str2.hashCode())) * 31 + 803262031) * 31;
        String str3 = this.modelIdentifier;
        return i2 + (str3 != null ? str3.hashCode() : 0);
    }

    public String toString() {
        String str = this.displayName;
        String str2 = this.version;
        String str3 = this.mode;
        String str4 = this.instanceId;
        String str5 = this.modelIdentifier;
        // The output also prints id, platform and deviceFamily as literal text; no field stores
        // them.
        StringBuilder t = HashUtils.startBuilder("GatewayClientInfo(id=openclaw-android, displayName=", str, ", version=", str2, ", platform=android, mode=");
        BuilderUtils.append(t, str3, ", instanceId=", str4, ", deviceFamily=Android, modelIdentifier=");
        return HashUtils.finishBuilder(t, str5, ")");
    }
}
