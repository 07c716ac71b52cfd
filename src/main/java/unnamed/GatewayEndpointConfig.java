/*
 * Immutable value type that describes a gateway endpoint by host, port, TLS flag, display URL and
 * context path. Its equality, hashing and text form all come from those five fields.
 */
package unnamed;

public final class GatewayEndpointConfig {
    public final String host;
    public final int port;
    public final boolean tls;
    public final String displayUrl;
    public final String contextPath;

    /**
     * Port comes first in the parameter list although host is the first field, so positional calls
     * must follow this order.
     */
    public GatewayEndpointConfig(int port, String host, String displayUrl, String contextPath, boolean tls) {
        this.host = host;
        this.port = port;
        this.tls = tls;
        this.displayUrl = displayUrl;
        this.contextPath = contextPath;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GatewayEndpointConfig) {
                GatewayEndpointConfig other = (GatewayEndpointConfig) o;
                // All five fields must match. The string fields are dereferenced directly, so a
                // null host, URL or path throws here.
                if (this.host.equals(other.host) && this.port == other.port && this.tls == other.tls && this.displayUrl.equals(other.displayUrl) && this.contextPath.equals(other.contextPath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order with multiplier 31, folding port, tls and
        // displayUrl through helpers, and adds the path hash last.
        int result = this.host.hashCode() * 31;
        result = HashUtil.hashInt(this.port, result, 31);
        result = HashUtil.hashBoolean(result, 31, this.tls);
        result = HashUtils.hashString(result, 31, this.displayUrl);
        return result + this.contextPath.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GatewayEndpointConfig(host=");
        builder.append(this.host);
        builder.append(", port=");
        builder.append(this.port);
        builder.append(", tls=");
        builder.append(this.tls);
        builder.append(", displayUrl=");
        builder.append(this.displayUrl);
        builder.append(", contextPath=");
        builder.append(this.contextPath);
        builder.append(")");
        return builder.toString();
    }
}
