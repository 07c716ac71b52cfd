/*
 * An immutable record of one session catalog host, with equality, hashing and a text form over all
 * eight fields. A mask-driven copy can replace only sessions, nextCursor and errorText. equals and
 * hashCode dereference catalogId, hostId, label, kind and sessions, so those must be non-null;
 * nextCursor and errorText may be null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SessionCatalogHost {

    public final String catalogId;
    public final String hostId;
    public final String label;
    public final String kind;
    public final boolean connected;
    public final List sessions;
    public final String nextCursor;
    public final String errorText;

    public SessionCatalogHost(
            final String catalogId,
            final String hostId,
            final String label,
            final String kind,
            final boolean connected,
            final List sessions,
            final String nextCursor,
            final String errorText
    ) {
        this.catalogId = catalogId;
        this.hostId = hostId;
        this.label = label;
        this.kind = kind;
        this.connected = connected;
        this.sessions = sessions;
        this.nextCursor = nextCursor;
        this.errorText = errorText;
    }

    /**
     * Returns a copy of this {@code SessionCatalogHost} instance
     * with zero or more named parameters updated
     */
    public static SessionCatalogHost copy(
            SessionCatalogHost sessionCatalogHost,
            ArrayList sessions,
            String nextCursor,
            String errorText,
            int mask
    ) {
        // These five fields are always copied from the source.
        String catalogId = sessionCatalogHost.catalogId;
        String hostId = sessionCatalogHost.hostId;
        String label = sessionCatalogHost.label;
        String kind = sessionCatalogHost.kind;
        boolean connected = sessionCatalogHost.connected;
        List sessions0;
        String nextCursor0;
        String errorText0;
        // A set bit keeps the source's field and a clear bit takes the argument: 32 is sessions,
        // 64 is nextCursor and 128 is errorText. For example, mask 160 keeps sessions and
        // errorText and uses the given nextCursor, while mask 0 takes all three arguments, nulls
        // included.
        if ((mask & 32) != 0) {
            sessions0 = sessionCatalogHost.sessions;
        } else {
            sessions0 = sessions;
        }
        if ((mask & 64) != 0) {
            nextCursor0 = sessionCatalogHost.nextCursor;
        } else {
            nextCursor0 = nextCursor;
        }
        if ((mask & 128) != 0) {
            errorText0 = sessionCatalogHost.errorText;
        } else {
            errorText0 = errorText;
        }

        return new SessionCatalogHost(
            catalogId, hostId, label, kind, connected, sessions0, nextCursor0, errorText0
        );
    }

    @Override
    public final boolean equals(final Object object) {
        // The same reference is equal at once; any object that is not a SessionCatalogHost, null
        // included, is unequal.
        if (this != object) {
            if (object instanceof SessionCatalogHost) {
                final SessionCatalogHost sessionCatalogHost = (SessionCatalogHost) object;
                // Non-null fields use their own equals; the two nullable ones are compared with
                // Objects2.equals.
                return this.catalogId.equals(sessionCatalogHost.catalogId) &&
                    this.hostId.equals(sessionCatalogHost.hostId) &&
                    this.label.equals(sessionCatalogHost.label) &&
                    this.kind.equals(sessionCatalogHost.kind) &&
                    this.connected == sessionCatalogHost.connected &&
                    this.sessions.equals(sessionCatalogHost.sessions) &&
                    Objects2.equals(this.nextCursor, sessionCatalogHost.nextCursor) &&
                    Objects2.equals(this.errorText, sessionCatalogHost.errorText);
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, starting from catalogId's hash times 31, with 31
        // passed to each helper.
        int result = HashUtil.hashList(
            HashUtil.hashBoolean(
                HashUtils.hashString(
                    HashUtils.hashString(
                        HashUtils.hashString(
                            this.catalogId.hashCode() * 31,
                            31, this.hostId),
                        31, this.label),
                    31, this.kind),
                31, this.connected),
            31, this.sessions);
        final String nextCursor = this.nextCursor;
        // The nullable fields are added by hand, with each null counting as 0: hash = (result +
        // h(nextCursor)) * 31 + h(errorText).
        final int hash = (result + (nextCursor == null ? 0 : nextCursor.hashCode())) * 31;
        final String errorText = this.errorText;
        return hash + (errorText != null ? errorText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output has the form SessionCatalogHost(catalogId=..., hostId=..., ..., errorText=...),
        // with sessions printed by the list's own toString.
        final StringBuilder sb = HashUtils.builderOf("SessionCatalogHost(catalogId=", this.catalogId, ", hostId=", this.hostId, ", label=");
        HashUtil.appendParts(sb, this.label, ", kind=", this.kind, ", connected=");
        return HashUtil.finishParts(sb.append(this.connected).append(", sessions=").append(this.sessions).append(", nextCursor="),
                this.nextCursor, ", errorText=", this.errorText, ")");
    }
}
