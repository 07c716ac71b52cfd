package unnamed;

import ai.openclaw.app.node.DeviceNotificationListenerService;

import android.content.Context;
import android.os.Build;

/** The phone's permission states as the node reports them: AppStateSupplier kind 27, moved out unchanged. */
public final class PermissionSnapshots {
    private PermissionSnapshots() {
    }

    public static PermissionSnapshot read(Context context) {
        Context context4 = context;
        context4.getClass();
        context4.getClass();
        // A result of 0 means PERMISSION_GRANTED. Location counts as granted when either
        // the fine or the coarse permission is held.
        boolean fineLocation = PermissionUtils.checkSelfPermission(context4, "android.permission.ACCESS_FINE_LOCATION") == 0;
        boolean coarseLocation = PermissionUtils.checkSelfPermission(context4, "android.permission.ACCESS_COARSE_LOCATION") == 0;
        context4.getPackageManager().hasSystemFeature("android.hardware.telephony");
        boolean camera = PermissionUtils.checkSelfPermission(context4, "android.permission.CAMERA") == 0;
        boolean microphone = PermissionUtils.checkSelfPermission(context4, "android.permission.RECORD_AUDIO") == 0;
        boolean location = fineLocation || coarseLocation;
        DeviceNotificationListenerService deviceNotificationListenerService = DeviceNotificationListenerService.Companion;
        boolean notificationListener = NotificationSettingsHelper.isNotificationListenerEnabled(context4);
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older
        // versions it counts as granted.
        boolean postNotifications = Build.VERSION.SDK_INT < 33 || PermissionUtils.checkSelfPermission(context4, "android.permission.POST_NOTIFICATIONS") == 0;
        boolean readContacts = PermissionUtils.checkSelfPermission(context4, "android.permission.READ_CONTACTS") == 0;
        boolean writeContacts = PermissionUtils.checkSelfPermission(context4, "android.permission.WRITE_CONTACTS") == 0;
        boolean readCalendar = PermissionUtils.checkSelfPermission(context4, "android.permission.READ_CALENDAR") == 0;
        boolean writeCalendar = PermissionUtils.checkSelfPermission(context4, "android.permission.WRITE_CALENDAR") == 0;
        boolean activityRecognition = PermissionUtils.checkSelfPermission(context4, "android.permission.ACTIVITY_RECOGNITION") == 0;
        return new PermissionSnapshot(camera, microphone, location, fineLocation, false, false, false, notificationListener, postNotifications, false, readContacts, writeContacts, readCalendar, writeCalendar, false, activityRecognition);
    }
}
