/*
 * Tests how the apps of posted notifications become the recent-packages list in the
 * "openclaw.secure" preferences. One test posts notifications through the listener service and
 * reads the stored comma-separated list. The other writes the legacy key and runs the migration
 * twice. It checks that the value moves only while the forwarding key is absent, and that the
 * legacy key is removed both times.
 */
package ai.openclaw.app.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import unnamed.NotificationSettingsHelper;

/** Posted notifications record their apps as the recent packages the forwarding settings offer. */
@RunWith(RobolectricTestRunner.class)
public class RecentNotificationPackagesTest {
    /**
     * Builds a notification that pkg posts as both package and op package, with id 1 and a blank
     * Notification for the current user.
     */
    private static StatusBarNotification posted(String pkg) {
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, new Notification(), Process.myUserHandle(), 0L);
    }

    @Test
    public void postedNotificationsKeepTheirAppsMostRecentFirstWithoutOwnPackage() {
        ServiceController<DeviceNotificationListenerService> controller =
                Robolectric.buildService(DeviceNotificationListenerService.class).create();
        DeviceNotificationListenerService service = controller.get();
        service.onListenerConnected();
        service.onNotificationPosted(posted("com.example.chat"));
        service.onNotificationPosted(posted("com.example.mail"));
        // Trace: chat, mail, chat moves chat back to the front without storing it twice. The app's
        // own package on the next post is left out, so the list reads
        // "com.example.chat,com.example.mail".
        service.onNotificationPosted(posted("com.example.chat"));
        service.onNotificationPosted(posted(service.getPackageName()));
        SharedPreferences prefs = service.getSharedPreferences("openclaw.secure", Context.MODE_PRIVATE);
        assertEquals("com.example.chat,com.example.mail", prefs.getString("notifications.forwarding.recentPackages", null));
        service.onListenerDisconnected();
        // The listener is disconnected before the controller destroys the service, so teardown
        // follows the connect order in reverse.
        controller.destroy();
    }

    @Test
    public void legacyListMovesOnlyWhileTheForwardingKeyIsAbsent() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("openclaw.secure", Context.MODE_PRIVATE);
        // The spaces around the value show that migration trims it: " com.example.old " is stored
        // as "com.example.old".
        prefs.edit().putString("notifications.recentPackages", " com.example.old ").commit();
        NotificationSettingsHelper.migrateRecentPackages(context);
        assertEquals("com.example.old", prefs.getString("notifications.forwarding.recentPackages", null));
        assertFalse(prefs.contains("notifications.recentPackages"));
        // With the forwarding key present, a legacy list is dropped, not merged.
        prefs.edit().putString("notifications.recentPackages", "com.example.legacy").commit();
        // The forwarding key now exists, so this run deletes "com.example.legacy" and leaves
        // "com.example.old" unchanged.
        NotificationSettingsHelper.migrateRecentPackages(context);
        assertEquals("com.example.old", prefs.getString("notifications.forwarding.recentPackages", null));
        assertFalse(prefs.contains("notifications.recentPackages"));
    }
}
