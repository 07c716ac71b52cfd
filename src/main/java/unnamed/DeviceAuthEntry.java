package unnamed;

import java.util.List;

public final class DeviceAuthEntry {
    public final String token;
    public final String role;
    public final List scopes;
    public final long updatedAtMs;

    public DeviceAuthEntry(String token, String role, List scopes, long updatedAtMs) {
        this.token = token;
        this.role = role;
        this.scopes = scopes;
        this.updatedAtMs = updatedAtMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DeviceAuthEntry)) {
                return false;
            }
            DeviceAuthEntry deviceAuthEntry = (DeviceAuthEntry) obj;
            if (!this.token.equals(deviceAuthEntry.token) || !this.role.equals(deviceAuthEntry.role) || !this.scopes.equals(deviceAuthEntry.scopes) || this.updatedAtMs != deviceAuthEntry.updatedAtMs) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = ObjectHashing.hashWithObject(HashUtils.hashWithString(this.token.hashCode() * 31, 31, this.role), 31, this.scopes);
        return Long.hashCode(this.updatedAtMs) + hashCode;
    }

    @Override
    public final String toString() {
        String token = this.token;
        String role = this.role;
        List scopes = this.scopes;
        long updatedAtMs = this.updatedAtMs;
        StringBuilder builder = HashUtils.builderOf("DeviceAuthEntry(token=", token, ", role=", role, ", scopes=");
        builder.append(scopes);
        builder.append(", updatedAtMs=");
        builder.append(updatedAtMs);
        builder.append(")");
        return builder.toString();
    }
}
