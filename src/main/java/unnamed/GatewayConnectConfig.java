/*
 * Holds the settings for connecting to a gateway: host, port, TLS flag, three credential strings
 * and a context path, all fixed at construction. Equality, hashing and the text form all use the
 * same seven fields, so two configs built from equal values are interchangeable as map keys. The
 * constructor rejects null for the three credential strings. Host and contextPath are not checked
 * there, but equals and hashCode call methods on them directly, so both must be non-null for those
 * methods to work.
 */
package unnamed;

public final class GatewayConnectConfig implements ParsedSetupCode {
    public final String bootstrapToken;
    public final String contextPath;
    public final String host;
    public final String password;
    public final int port;
    public final boolean tls;
    public final String token;

    public GatewayConnectConfig(String host, int port, boolean tls, String bootstrapToken, String token, String password, String contextPath) {
        // Calling getClass() on a null reference throws NullPointerException, so these three lines
        // make bootstrapToken, token and password required.
        bootstrapToken.getClass();
        token.getClass();
        password.getClass();
        this.host = host;
        this.port = port;
        this.tls = tls;
        this.bootstrapToken = bootstrapToken;
        this.token = token;
        this.password = password;
        this.contextPath = contextPath;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GatewayConnectConfig)) {
            return false;
        }
        GatewayConnectConfig that = (GatewayConnectConfig) other;
        if (!this.host.equals(that.host) || this.port != that.port || this.tls != that.tls || !Objects2.areEqual(this.bootstrapToken, that.bootstrapToken) || !Objects2.areEqual(this.token, that.token) || !Objects2.areEqual(this.password, that.password) || !this.contextPath.equals(that.contextPath)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds host, port, tls, bootstrapToken, token and password in that order, passing 31 at
        // each step, then adds contextPath's hash last; this matches the fields equals compares.
        return this.contextPath.hashCode() + HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtil.hashBoolean(HashUtil.hashInt(this.port, this.host.hashCode() * 31, 31), 31, this.tls), 31, this.bootstrapToken), 31, this.token), 31, this.password);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("GatewayConnectConfig(host=");
        builder.append(this.host);
        builder.append(", port=");
        builder.append(this.port);
        builder.append(", tls=");
        builder.append(this.tls);
        builder.append(", bootstrapToken=");
        builder.append(this.bootstrapToken);
        builder.append(", token=");
        // Appends token, the password label and password, and the contextPath label in one call;
        // appendAndBuild then adds contextPath and the closing parenthesis.
        HashUtil.appendFields(builder, this.token, ", password=", this.password, ", contextPath=");
        return HashUtils.appendAndBuild(builder, this.contextPath, ")");
    }
}
