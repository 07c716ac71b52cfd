/*
 * Immutable value type naming the target of a session action. It precomputes a composite key from
 * the gateway, owner and key. `equals`, `hashCode` and `toString` use the five constructor fields,
 * not the derived key.
 */
package unnamed;

public final class SessionActionTarget {

    public final String gatewayStableId;

    public final String key;

    public final String ownerAgentId;

    public final String label;

    public final String displayName;

    // gatewayStableId:ownerAgentId:key, with missing parts left empty
    public final String compositeKey;

    public SessionActionTarget(String gatewayStableId, String key, String ownerAgentId, String label, String displayName) {
        this.gatewayStableId = gatewayStableId;
        this.key = key;
        this.ownerAgentId = ownerAgentId;
        this.label = label;
        this.displayName = displayName;
        String empty = "";
        String gatewayPart = gatewayStableId == null ? empty : gatewayStableId;
        String ownerPart = ownerAgentId == null ? empty : ownerAgentId;
        // For example, a null gateway with owner `a1` and key `main` gives `:a1:main`. A null
        // `key` would appear as the text `null`.
        this.compositeKey = gatewayPart + ':' + ownerPart + ':' + key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionActionTarget)) {
            return false;
        }
        SessionActionTarget other = (SessionActionTarget) obj;
        if (!Equality.areEqual(this.gatewayStableId, other.gatewayStableId)) {
            return false;
        }
        if (!Equality.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Equality.areEqual(this.ownerAgentId, other.ownerAgentId)) {
            return false;
        }
        if (!Equality.areEqual(this.label, other.label)) {
            return false;
        }
        return Equality.areEqual(this.displayName, other.displayName);
    }

    @Override
    public final int hashCode() {
        // Chains the five fields in `equals` order with factor 31, counting a null gateway, owner,
        // label or display name as 0, so equal objects hash alike.
        String str = this.gatewayStableId;
        int i = 0;
        int hash = HashUtils.hashWith((str == null ? 0 : str.hashCode()) * 31, 31, this.key);
        String str2 = this.ownerAgentId;
        int hashCode = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.label;
        int hashCode2 = (hashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.displayName;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // Produces `SessionActionTarget(gatewayStableId=…, key=…, ownerAgentId=…, label=…,
        // displayName=…)`.
        StringBuilder builder = HashUtils.beginString("SessionActionTarget(gatewayStableId=", this.gatewayStableId, ", key=", this.key, ", ownerAgentId=");
        StringBuilders.appendFields(builder, this.ownerAgentId, ", label=", this.label, ", displayName=");
        return HashUtils.endString(builder, this.displayName, ")");
    }
}
