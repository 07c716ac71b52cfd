package unnamed;

import java.util.Objects;

/**
 * What the app knows of a gateway host for the connect forms: its identifier (id, and resolved as the setup
 * forms pass it on), the transport mode, whether TLS is on, whether the host allows TLS only, and a security
 * note to show (or null).
 */
public final class HostInfo {
    public final String id;
    public final String resolved;
    public final String transportMode;
    public final boolean useTls;
    public final boolean tlsOnly;
    public final String securityNote;

    public HostInfo(String id, String resolved, String transportMode, boolean useTls, boolean tlsOnly, String securityNote) {
        this.id = id;
        this.resolved = resolved;
        this.transportMode = transportMode;
        this.useTls = useTls;
        this.tlsOnly = tlsOnly;
        this.securityNote = securityNote;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HostInfo)) {
            return false;
        }
        HostInfo o = (HostInfo) other;
        return Objects.equals(id, o.id) && Objects.equals(resolved, o.resolved) && Objects.equals(transportMode, o.transportMode)
                && useTls == o.useTls && tlsOnly == o.tlsOnly && Objects.equals(securityNote, o.securityNote);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, resolved, transportMode, useTls, tlsOnly, securityNote);
    }
}
