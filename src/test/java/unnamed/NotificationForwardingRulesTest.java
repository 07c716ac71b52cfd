/*
 * Checks TimeWindowFilter's two rules against policies built by one helper: whether a local clock
 * time falls in quiet hours, and whether a package may be forwarded under a block or allow list.
 * Every policy is enabled and fixes its own package as "com.example.self". The policies differ
 * only in mode, listed packages, the quiet-hours switch and the window bounds.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.Set;
import org.junit.Test;

/** The rules that decide whether a device notification is forwarded (TimeWindowFilter). */
public class NotificationForwardingRulesTest {
    private static NotificationForwardingPolicy policy(NotificationForwardingPolicy.Mode mode, Set packages,
            boolean quietHours, String start, String end) {
        return new NotificationForwardingPolicy(true, null, mode, packages, "com.example.self", quietHours, start, end);
    }

    /**
     * Turns an hour and minute on one fixed day in the system default zone into epoch
     * milliseconds, so each check names a local clock time.
     */
    private static long at(int hour, int minute) {
        return LocalDate.of(2026, 3, 10).atTime(LocalTime.of(hour, minute)).atZone(ZoneId.systemDefault())
                .toInstant().toEpochMilli();
    }

    @Test
    public void quietHoursWrapPastMidnightAndNeedTheirOwnSwitch() {
        NotificationForwardingPolicy night = policy(NotificationForwardingPolicy.Mode.Block, Collections.emptySet(), true, "22:00", "07:00");
        assertTrue(TimeWindowFilter.isInQuietHours(night, at(23, 0)));
        // The window 22:00–07:00 wraps past midnight: 23:00 and 06:59 fall inside it.
        assertTrue(TimeWindowFilter.isInQuietHours(night, at(6, 59)));
        // 07:00 falls outside, so the end bound is exclusive.
        assertFalse(TimeWindowFilter.isInQuietHours(night, at(7, 0)));
        assertFalse(TimeWindowFilter.isInQuietHours(night, at(12, 0)));
        // Forwarding is on, but quiet hours are off: nothing is held back.
        NotificationForwardingPolicy off = policy(NotificationForwardingPolicy.Mode.Block, Collections.emptySet(), false, "22:00", "07:00");
        assertFalse(TimeWindowFilter.isInQuietHours(off, at(23, 0)));
        // "7:30" has a one-digit hour, and 08:00 is expected not to be quiet even though it lies
        // between 07:30 and 09:00.
        NotificationForwardingPolicy bad = policy(NotificationForwardingPolicy.Mode.Block, Collections.emptySet(), true, "7:30", "09:00");
        assertFalse(TimeWindowFilter.isInQuietHours(bad, at(8, 0)));
    }

    @Test
    public void blockAndAllowListsNeverForwardOwnOrMessagingApps() {
        Set listed = Collections.singleton("com.example.game");
        NotificationForwardingPolicy block = policy(NotificationForwardingPolicy.Mode.Block, listed, false, "", "");
        assertFalse(TimeWindowFilter.allowsPackage(block, "com.example.game"));
        assertTrue(TimeWindowFilter.allowsPackage(block, "com.example.mail"));
        // In Block mode, com.whatsapp is refused even though it is not listed.
        assertFalse(TimeWindowFilter.allowsPackage(block, "com.whatsapp"));
        NotificationForwardingPolicy allow = policy(NotificationForwardingPolicy.Mode.Allow, listed, false, "", "");
        assertTrue(TimeWindowFilter.allowsPackage(allow, "com.example.game"));
        // In Allow mode, an unlisted package is refused.
        assertFalse(TimeWindowFilter.allowsPackage(allow, "com.example.mail"));
        assertFalse(TimeWindowFilter.allowsPackage(allow, "com.example.self"));
    }
}
