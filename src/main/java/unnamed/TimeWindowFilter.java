/*
 * Static rules for forwarding notifications. allowsPackage decides by package name, and
 * isInQuietHours checks whether a timestamp falls inside a daily quiet window given as HH:mm
 * strings. normalizeTime trims a time string and matches it against a strict 24-hour pattern, and
 * toMinutes turns the result into minutes since midnight.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Set;

public abstract class TimeWindowFilter {

    public static final Set messagingPackages;

    public static final CompiledPattern timePattern;

    static {
        messagingPackages = ArrayUtils2.setOf(new String[]{"com.discord", "com.whatsapp", "com.whatsapp.w4b", "org.telegram.messenger", "org.telegram.messenger.web", "org.thunderdog.challegram", "org.thoughtcrime.securesms"});
        // Accepts 00:00 to 23:59 with exactly two digits for hours and for minutes; "7:30" or
        // "24:00" do not match and give null.
        timePattern = new CompiledPattern("^([01]\\d|2[0-3]):([0-5]\\d)$");
    }

    /**
     * Rule order matters. An empty name, the own package and the listed messaging apps are never
     * forwarded, then mode 0 forwards only listed packages and mode 1 only unlisted ones.
     */
    public static final boolean allowsPackage(NotificationForwardingPolicy filterConfig, String str) {
        Set setWithLowercasePackages = filterConfig.packages;
        String normalized = HashUtil.normalize(str, str);
        if (normalized.length() == 0) {
            return false;
        }
        String ownPackage = StringsKt.trim(filterConfig.text).toString();
        if (ownPackage.length() > 0 && normalized.equals(ownPackage)) {
            return false;
        }
        if (messagingPackages.contains(normalized)) {
            return false;
        }
        int ordinal = filterConfig.mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // A mode ordinal other than 0 or 1 is reported as unexpected and the package is
                // denied.
                Assertions2.unexpectedValue();
                return false;
            }
            if (!setWithLowercasePackages.contains(normalized)) {
                return true;
            }
        } else if (setWithLowercasePackages.contains(normalized)) {
            return true;
        }
        return false;
    }

    public static boolean isInQuietHours(NotificationForwardingPolicy filterConfig, long j) {
        Integer minutes;
        // Uses the device's default time zone as it is when called.
        ZoneId zoneId = ZoneId.systemDefault();
        if (!filterConfig.quietHoursEnabled || (minutes = toMinutes(filterConfig.start)) == null) {
            return false;
        }
        int start = minutes.intValue();
        Integer minutes2 = toMinutes(filterConfig.end);
        if (minutes2 == null) {
            return false;
        }
        int end = minutes2.intValue();
        // An equal start and end means a window covering the whole day, so quiet hours always
        // apply. A missing or malformed time returns false just above.
        if (start == end) {
            return true;
        }
        LocalTime localTime = Instant.ofEpochMilli(j).atZone(zoneId).toLocalTime();
        int now = (localTime.getHour() * 60) + localTime.getMinute();
        // Example: 22:00 to 07:00 gives start 1320 and end 420. At 23:30 (1410) it is quiet, while
        // 12:00 (720) is not, being both at or after 420 and before 1320. For 09:00 to 17:00 the
        // start minute is included and the end minute excluded.
        if (start < end) {
            if (start > now || now >= end) {
                return false;
            }
        } else if (now < start && now >= end) {
            // Window wraps past midnight
            return false;
        }
        return true;
    }

    public static final String normalizeTime(String str) {
        MatcherWrapper match = timePattern.match(StringsKt.trim(str).toString());
        if (match == null) {
            return null;
        }
        Object obj = ((GroupList) match.getGroups()).get(1);
        Object obj2 = ((GroupList) match.getGroups()).get(2);
        StringBuilder sb = new StringBuilder();
        sb.append(obj);
        sb.append(':');
        sb.append(obj2);
        return sb.toString();
    }

    public static final Integer toMinutes(String str) {
        String normalized = normalizeTime(str);
        if (normalized == null) {
            return null;
        }
        List parts = StringsKt.split(normalized, new char[]{':'}, 6);
        // After normalization the split always gives two numeric parts, so parseInt does not fail
        // here; "08:15" becomes 8 * 60 + 15 = 495.
        return Integer.parseInt((String) parts.get(0)) * 60 + Integer.parseInt((String) parts.get(1));
    }
}
