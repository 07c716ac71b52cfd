/*
 * Immutable value pairing a relay session id with a session key, compared and hashed on both
 * strings.
 */
package unnamed;

public final class RealtimeAgentSessionKey {
    public final String relaySessionId;
    public final String sessionKey;

    public RealtimeAgentSessionKey(String relaySessionId, String sessionKey) {
        // Both strings are null-checked up front, so equals and hashCode can call methods on them
        // without guards.
        relaySessionId.getClass();
        sessionKey.getClass();
        this.relaySessionId = relaySessionId;
        this.sessionKey = sessionKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealtimeAgentSessionKey)) {
            return false;
        }
        RealtimeAgentSessionKey other = (RealtimeAgentSessionKey) obj;
        return Objects2.areEqual(this.relaySessionId, other.relaySessionId) && Objects2.areEqual(this.sessionKey, other.sessionKey);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the relaySessionId hash plus the sessionKey hash; hashes of 1 and 2
        // give 33.
        return this.sessionKey.hashCode() + (this.relaySessionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("RealtimeAgentSession(relaySessionId=", this.relaySessionId, ", sessionKey=", this.sessionKey, ")");
    }
}
