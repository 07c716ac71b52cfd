/*
 * Value type with final fields holding two flags and a notifications list, with equality, hashing
 * and a readable string built from all three fields.
 */
package unnamed;

import java.util.List;

public final class DeviceNotificationSnapshot {
    public final boolean connected;
    public final boolean enabled;
    public final List notifications;

    /**
     * Arguments come in the order enabled, connected, notifications, which differs from the field
     * declaration order, so positional callers must pass enabled first.
     */
    public DeviceNotificationSnapshot(boolean enabled, boolean connected, List notifications) {
        this.enabled = enabled;
        this.connected = connected;
        this.notifications = notifications;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof DeviceNotificationSnapshot && this.enabled == ((DeviceNotificationSnapshot) obj).enabled && this.connected == ((DeviceNotificationSnapshot) obj).connected && this.notifications.equals(((DeviceNotificationSnapshot) obj).notifications);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both equals and hashCode call methods on notifications directly, so a snapshot needs a
        // non-null list to be compared or hashed.
        return this.notifications.hashCode() + HashUtil.mixBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.connected);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceNotificationSnapshot(enabled=");
        sb.append(this.enabled);
        sb.append(", connected=");
        sb.append(this.connected);
        sb.append(", notifications=");
        sb.append(this.notifications);
        sb.append(")");
        return sb.toString();
    }
}
