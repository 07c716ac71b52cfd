/*
 * An immutable value that holds a current version, a latest version and a channel string, and any
 * of them may be null. equals, hashCode and toString are all derived from the three fields in
 * declaration order. Two summaries are equal exactly when all three fields match.
 */
package unnamed;

public final class GatewayUpdateAvailableSummary {
    public final String currentVersion;
    public final String latestVersion;
    public final String channel;

    public GatewayUpdateAvailableSummary(String currentVersion, String latestVersion, String channel) {
        this.currentVersion = currentVersion;
        this.latestVersion = latestVersion;
        this.channel = channel;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GatewayUpdateAvailableSummary)) {
            return false;
        }
        GatewayUpdateAvailableSummary summary = (GatewayUpdateAvailableSummary) object;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Objects2.areEqual(this.currentVersion, summary.currentVersion)) {
            return false;
        }
        if (!Objects2.areEqual(this.latestVersion, summary.latestVersion)) {
            return false;
        }
        return Objects2.areEqual(this.channel, summary.channel);
    }

    @Override
    public int hashCode() {
        // The three hashes are combined as (current*31 + latest)*31 + channel, with a null field
        // counting as 0. For example, field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int n = this.currentVersion == null ? 0 : this.currentVersion.hashCode();
        n = (n * 31 + (this.latestVersion == null ? 0 : this.latestVersion.hashCode())) * 31;
        String string = this.channel;
        int n2 = string != null ? string.hashCode() : 0;
        return n + n2;
    }

    @Override
    public String toString() {
        // The output looks like GatewayUpdateAvailableSummary(currentVersion=a, latestVersion=b,
        // channel=c), and a null field is printed as the text null by StringBuilder.append.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GatewayUpdateAvailableSummary(currentVersion=");
        stringBuilder.append(this.currentVersion);
        stringBuilder.append(", latestVersion=");
        stringBuilder.append(this.latestVersion);
        stringBuilder.append(", channel=");
        stringBuilder.append(this.channel);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
