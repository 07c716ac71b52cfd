package unnamed;

import java.util.Set;

/**
 * Which device notifications are forwarded to the gateway (see TimeWindowFilter): whether forwarding is on, the
 * session it is for, the package list and whether it blocks or allows, this app's own package (text), and the
 * quiet hours ("HH:mm" start and end).
 */
public final class NotificationForwardingPolicy {
    /** Mode 0 forwards only the listed packages; mode 1 every package not listed. */
    public enum Mode {
        Allow,
        Block
    }

    public final boolean enabled;
    public final String sessionKey;
    public final Mode mode;
    public final Set packages;
    public final String text;
    public final boolean quietHoursEnabled;
    public final String start;
    public final String end;

    public NotificationForwardingPolicy(boolean enabled, String sessionKey, Mode mode, Set packages, String text,
            boolean quietHoursEnabled, String start, String end) {
        this.enabled = enabled;
        this.sessionKey = sessionKey;
        this.mode = mode;
        this.packages = packages;
        this.text = text;
        this.quietHoursEnabled = quietHoursEnabled;
        this.start = start;
        this.end = end;
    }
}
