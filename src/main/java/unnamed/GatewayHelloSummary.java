/*
 * Value record summarizing a gateway's hello reply. It holds the server name, address and version,
 * the main session key, update availability, the auth role and scopes, and the sets of methods and
 * capabilities. equals, hashCode and toString cover all nine fields in the same order. Equality
 * and hashing tolerate null in every field except authScopes, which equals dereferences directly.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class GatewayHelloSummary {
    public final String serverName;
    public final String remoteAddress;
    public final String serverVersion;
    public final String mainSessionKey;
    /**
     * Nullable; compared by its own equals and hashed as 0 when null.
     */
    public final GatewayUpdateAvailableSummary updateAvailable;
    public final String authRole;
    /**
     * Compared with List.equals, so the same scopes in a different order make two summaries
     * unequal.
     */
    public final List authScopes;
    /**
     * Compared through ComparisonUtil.areEqual and hashed as 0 when null, as is capabilities.
     */
    public final Set methods;
    public final Set capabilities;

    /**
     * Arguments map to the fields by position in declaration order, from serverName to
     * capabilities.
     */
    public GatewayHelloSummary(String str, String str2, String str3, String str4, GatewayUpdateAvailableSummary gatewayUpdateAvailableSummary, String str5, List list, Set set, Set set2) {
        this.serverName = str;
        this.remoteAddress = str2;
        this.serverVersion = str3;
        this.mainSessionKey = str4;
        this.updateAvailable = gatewayUpdateAvailableSummary;
        this.authRole = str5;
        this.authScopes = list;
        this.methods = set;
        this.capabilities = set2;
    }

    /**
     * Stops at the first differing field, checking in declaration order.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GatewayHelloSummary)) {
            return false;
        }
        GatewayHelloSummary gatewayHelloSummary = (GatewayHelloSummary) obj;
        if (!ComparisonUtil.areEqual(this.serverName, gatewayHelloSummary.serverName)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.remoteAddress, gatewayHelloSummary.remoteAddress)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.serverVersion, gatewayHelloSummary.serverVersion)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.mainSessionKey, gatewayHelloSummary.mainSessionKey)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.updateAvailable, gatewayHelloSummary.updateAvailable)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.authRole, gatewayHelloSummary.authRole)) {
            return false;
        }
        // Throws NullPointerException if this summary's authScopes is null; if only the other
        // summary's is null, the two compare unequal.
        if (!this.authScopes.equals(gatewayHelloSummary.authScopes)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.methods, gatewayHelloSummary.methods)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.capabilities, gatewayHelloSummary.capabilities)) {
            return false;
        }
        return true;
    }

    /**
     * Running hash in the usual 31-multiplier form: each step adds a field's hash, or 0 for null,
     * and multiplies by 31. For example, a null serverName gives 0, and a remoteAddress of "a"
     * (hash 97) then gives (0 + 97) * 31 = 3007.
     */
    public final int hashCode() {
        String str = this.serverName;
        int hash1 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.remoteAddress;
        int hash2 = (hash1 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.serverVersion;
        int hash3 = (hash2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.mainSessionKey;
        int hash4 = (hash3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        GatewayUpdateAvailableSummary gatewayUpdateAvailableSummary = this.updateAvailable;
        int hash5 = (hash4 + (gatewayUpdateAvailableSummary == null ? 0 : gatewayUpdateAvailableSummary.hashCode())) * 31;
        String str5 = this.authRole;
        // authScopes is folded in through HashUtil.mixObject, without the explicit null check used
        // for the other fields.
        int scopesHash = HashUtil.mixObject((hash5 + (str5 == null ? 0 : str5.hashCode())) * 31, 31, this.authScopes);
        Set set = this.methods;
        int hash6 = (scopesHash + (set == null ? 0 : set.hashCode())) * 31;
        Set set2 = this.capabilities;
        // The last field is added without a final multiply by 31.
        return hash6 + (set2 != null ? set2.hashCode() : 0);
    }

    /**
     * Fields are rendered by name in declaration order, and the collections print through their
     * own toString.
     */
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("GatewayHelloSummary(serverName=", this.serverName, ", remoteAddress=", this.remoteAddress, ", serverVersion=");
        HashUtil.appendPair(builder, this.serverVersion, ", mainSessionKey=", this.mainSessionKey, ", updateAvailable=");
        builder.append(this.updateAvailable);
        builder.append(", authRole=");
        builder.append(this.authRole);
        builder.append(", authScopes=");
        builder.append(this.authScopes);
        builder.append(", methods=");
        builder.append(this.methods);
        builder.append(", capabilities=");
        builder.append(this.capabilities);
        builder.append(")");
        return builder.toString();
    }
}
