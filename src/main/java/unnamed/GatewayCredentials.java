/*
 * Holds up to three optional gateway secrets, with value equality over all three, and exposes its
 * serializer through Companion.
 */
package unnamed;

import java.util.Objects;

/** Stored gateway secrets: {token?, bootstrapToken?, password?} (GatewayCredentialsSerializer's element order). */
public final class GatewayCredentials {
    /**
     * Static access point, so Java callers reach the serializer as
     * GatewayCredentials.Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public final String token;
    public final String bootstrapToken;
    public final String password;

    public GatewayCredentials(String token, String bootstrapToken, String password) {
        this.token = token;
        this.bootstrapToken = bootstrapToken;
        this.password = password;
    }

    /** Deserialization constructor: mask bits 1 token, 2 bootstrapToken, 4 password; an absent field is null. */
    public GatewayCredentials(String token, String bootstrapToken, int mask, String password) {
        // Each mask bit keeps its value and a cleared bit forces null: mask 5 (1 and 4) keeps
        // token and password and drops bootstrapToken whatever was passed.
        this((mask & 1) == 0 ? null : token, (mask & 2) == 0 ? null : bootstrapToken, (mask & 4) == 0 ? null : password);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GatewayCredentials)) {
            return false;
        }
        GatewayCredentials o = (GatewayCredentials) other;
        // Objects.equals treats two nulls as equal, so absent fields match each other.
        return Objects.equals(token, o.token) && Objects.equals(bootstrapToken, o.bootstrapToken) && Objects.equals(password, o.password);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, tolerating nulls, so equal credentials
        // hash alike.
        return Objects.hash(token, bootstrapToken, password);
    }

    @Override
    public String toString() {
        return "GatewayCredentials(token=" + token + ", bootstrapToken=" + bootstrapToken + ", password=" + password + ")";
    }

    public static final class Companion {
        public GatewayCredentialsSerializer serializer() {
            return GatewayCredentialsSerializer.INSTANCE;
        }
    }
}
