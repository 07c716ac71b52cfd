/*
 * Keeps the app's notification settings. It checks whether the notification listener component has
 * been granted access, and it maintains a comma-joined list of recent packages in the
 * "openclaw.secure" preferences. Recording a package first runs the legacy-key migration, so any
 * value still under the older key is moved to the forwarding key before that key is read and
 * rewritten.
 */
package unnamed;

import ai.openclaw.app.node.DeviceNotificationListenerService;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public abstract class NotificationSettingsHelper implements lb3 {
    public static boolean isNotificationListenerEnabled(Context context) {
        NotificationManager systemService = context.getSystemService(NotificationManager.class);
        // With no NotificationManager available, the listener is reported as disabled instead of
        // failing.
        if (systemService == null) {
            return false;
        }
        return systemService.isNotificationListenerAccessGranted(new ComponentName(context, DeviceNotificationListenerService.class));
    }

    public static void migrateRecentPackages(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("openclaw.secure", 0);
        boolean newExists = prefs.contains("notifications.forwarding.recentPackages");
        String legacy = null;
        String legacyRaw = prefs.getString("notifications.recentPackages", null);
        if (legacyRaw != null) {
            legacy = StringsKt.k0(legacyRaw).toString();
        }
        if (legacy == null) {
            legacy = "";
        }
        // move the legacy value over only when the new key is not set yet
        if (!newExists && legacy.length() > 0) {
            // The put and the remove go through one editor, so after apply the value lives under
            // exactly one key. For example, with the new key absent and legacy "a,b", the new key
            // gets the processed "a,b" and the legacy key is gone.
            SharedPreferences.Editor editorEdit = prefs.edit();
            editorEdit.putString("notifications.forwarding.recentPackages", legacy);
            editorEdit.remove("notifications.recentPackages");
            editorEdit.apply();
            return;
        }
        // Reaching here means either the new key exists or the legacy value is empty. The stale
        // legacy key is removed only when both keys exist, so a missing new key with an empty
        // legacy value leaves preferences untouched.
        if (!newExists || !prefs.contains("notifications.recentPackages")) {
            return;
        }
        SharedPreferences.Editor editorEdit2 = prefs.edit();
        editorEdit2.remove("notifications.recentPackages");
        editorEdit2.apply();
    }

    public static void rememberRecentPackage(String packageName) {
        Context context = DeviceNotificationListenerService.h;
        if (context == null) {
            return;
        }
        String str = null;
        if (packageName != null) {
            str = StringsKt.k0(packageName).toString();
        }
        if (str == null) {
            str = "";
        }
        // Empty input and the app's own package name are ignored, and nothing is written for them.
        if (str.length() == 0 || str.equals(context.getPackageName())) {
            return;
        }
        Context context2 = context.getApplicationContext();
        // Migration runs before the read so that legacy entries are not lost when the forwarding
        // key is rewritten.
        migrateRecentPackages(context2);
        Context context3 = context.getApplicationContext();
        Context appContext = context3.getApplicationContext();
        SharedPreferences securePrefs = appContext.getSharedPreferences("openclaw.secure", 0);
        String forwardingPackages = securePrefs.getString("notifications.forwarding.recentPackages", null);
        Iterable parts = StringsKt.W(forwardingPackages != null ? forwardingPackages : "", new char[]{','}, 6);
        ArrayList trimmed = new ArrayList<>(ListFactory.e(parts, 10));
        for (String part : (Iterable<String>) parts) {
            trimmed.add(StringsKt.k0(part).toString());
        }
        // keep the other known packages, without empties and the current one
        ArrayList others = new ArrayList<>();
        int size = trimmed.size();
        int i = 0;
        while (i < size) {
            Object element = trimmed.get(i);
            i++;
            String it = (String) element;
            // Skipping entries equal to the current package keeps it from appearing a second time
            // among the kept entries.
            if (it.length() > 0 && !it.equals(str)) {
                others.add(element);
            }
        }
        List limited = CollectionsKt.e0(others, 63);
        ArrayList mergedPackages = CollectionsKt.U(ListFactory.h(str), limited);
        SharedPreferences.Editor editor = securePrefs.edit();
        // apply writes asynchronously, so the new list is visible in memory at once but may reach
        // disk later.
        editor.putString("notifications.forwarding.recentPackages", CollectionsKt.N(mergedPackages, ",", null, null, null, 62));
        editor.apply();
    }
}
