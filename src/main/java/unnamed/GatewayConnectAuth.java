/*
 * Holds the gateway connection credentials: token, bootstrap token, password and bootstrap
 * handoff, each of which may be null. It provides value equality, hashing, a text form, and a copy
 * helper whose bit mask chooses which of two fields are kept.
 */
package unnamed;

public final class GatewayConnectAuth {
    public final String token;

    public final String bootstrapToken;

    public final String password;

    public final BootstrapHandoff bootstrapHandoff;

    public GatewayConnectAuth(String token, String bootstrapToken, String password, BootstrapHandoff bootstrapHandoff) {
        this.token = token;
        this.bootstrapToken = bootstrapToken;
        this.password = password;
        this.bootstrapHandoff = bootstrapHandoff;
    }

    /**
     * Token and password are always copied. Bit 2 of mask keeps the bootstrap token and otherwise
     * sets it to null; bit 8 keeps the existing handoff and ignores the handoff argument. With
     * mask 8 the copy has no bootstrap token and keeps the old handoff; with mask 2 it keeps the
     * bootstrap token and takes the given handoff.
     */
    public static GatewayConnectAuth copy(GatewayConnectAuth gatewayConnectAuth, BootstrapHandoff handoff, int mask) {
        String token = gatewayConnectAuth.token;
        String bootstrapToken = (mask & 2) != 0 ? gatewayConnectAuth.bootstrapToken : null;
        String password = gatewayConnectAuth.password;
        if ((mask & 8) != 0) {
            handoff = gatewayConnectAuth.bootstrapHandoff;
        }
        return new GatewayConnectAuth(token, bootstrapToken, password, handoff);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GatewayConnectAuth)) {
            return false;
        }
        GatewayConnectAuth gatewayConnectAuth = (GatewayConnectAuth) obj;
        // All four fields must match through ComparisonUtil.areEqual, so two objects that differ
        // only in handoff are unequal.
        if (ComparisonUtil.areEqual(this.token, gatewayConnectAuth.token) && ComparisonUtil.areEqual(this.bootstrapToken, gatewayConnectAuth.bootstrapToken) && ComparisonUtil.areEqual(this.password, gatewayConnectAuth.password) && ComparisonUtil.areEqual(this.bootstrapHandoff, gatewayConnectAuth.bootstrapHandoff)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        // Null fields add 0 before each multiply by 31, in the same field order that equals uses.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.bootstrapToken;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.password;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        BootstrapHandoff handoff = this.bootstrapHandoff;
        return hashCode3 + (handoff != null ? handoff.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.token;
        String str2 = this.bootstrapToken;
        String str3 = this.password;
        BootstrapHandoff handoff = this.bootstrapHandoff;
        StringBuilder builder = StringBuilderUtil.concat("GatewayConnectAuth(token=", str, ", bootstrapToken=", str2, ", password=");
        builder.append(str3);
        builder.append(", bootstrapHandoff=");
        builder.append(handoff);
        builder.append(")");
        return builder.toString();
    }
}
