/*
 * Callback that applies a permission-request result, a map from permission name to Boolean, to a
 * set of state holders. Most single permissions overwrite their state only when the map has their
 * key, and otherwise keep the current value. Location can only turn on here. Notifications and SMS
 * are forced true when the platform level or the includeSms flag leaves them unchecked. Contacts
 * and phone are computed over fixed permission groups, with a context-based check in each. Every
 * call updates all eleven states and returns the unit value.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PermissionStateUpdater implements Callback3 {
    public final Context context;
    public final MutableState2 activityState;
    public final MutableState2 callLogState;
    public final MutableState2 contactsState;
    public final MutableState2 anyPermissionState;
    public final MutableState2 cameraState;
    public final List permissions;
    public final MutableState2 locationState;
    public final MutableState2 microphoneState;
    public final MutableState2 notificationsState;
    public final MutableState2 phoneState;
    public final MutableState2 smsState;
    /**
     * When false, smsState is set true without looking at the SMS permissions.
     */
    public final boolean includeSms;

    public PermissionStateUpdater(Context context, List list, boolean z, MutableState2 microphoneState, MutableState2 cameraState, MutableState2 locationState, MutableState2 anyPermissionState, MutableState2 contactsState, MutableState2 phoneState, MutableState2 notificationsState, MutableState2 activityState, MutableState2 smsState, MutableState2 callLogState) {
        this.context = context;
        this.permissions = list;
        this.includeSms = z;
        this.microphoneState = microphoneState;
        this.cameraState = cameraState;
        this.locationState = locationState;
        this.anyPermissionState = anyPermissionState;
        this.contactsState = contactsState;
        this.phoneState = phoneState;
        this.notificationsState = notificationsState;
        this.activityState = activityState;
        this.smsState = smsState;
        this.callLogState = callLogState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        Map map = (Map) obj;
        // A null result map fails here with NullPointerException.
        map.getClass();
        Boolean bool = (Boolean) map.get("android.permission.RECORD_AUDIO");
        MutableState2 mutableState2 = this.microphoneState;
        // An absent key keeps the previous value, while an explicit false overwrites it; with only
        // CAMERA=false in the map, microphone is unchanged and camera becomes false.
        if (bool == null) {
            bool = (Boolean) mutableState2.getValue();
        }
        mutableState2.setValue(bool);
        Boolean bool2 = (Boolean) map.get("android.permission.CAMERA");
        MutableState2 mutableState22 = this.cameraState;
        if (bool2 == null) {
            bool2 = (Boolean) mutableState22.getValue();
        }
        mutableState22.setValue(bool2);
        MutableState2 mutableState23 = this.locationState;
        // Either location permission granted in this result, or a state that is already true,
        // gives true, so a denial here never clears it.
        mutableState23.setValue(Boolean.valueOf(Objects2.areEqual(map.get("android.permission.ACCESS_FINE_LOCATION"), Boolean.TRUE) || Objects2.areEqual(map.get("android.permission.ACCESS_COARSE_LOCATION"), Boolean.TRUE) || ((Boolean) mutableState23.getValue()).booleanValue()));
        Context context = this.context;
        // When photo access is held already, the result is always true. Otherwise it needs one listed
        // permission granted in this result, and an empty list gives false.
        if (!PermissionGroups.photosGranted(context)) {
            List list = this.permissions;
            z = false;
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (Objects2.areEqual(map.get((String) it.next()), Boolean.TRUE)) {
                        z = true;
                        break;
                    }
                }
            }
        } else {
            z = true;
        }
        this.anyPermissionState.setValue(Boolean.valueOf(z));
        // Contacts and phone states come from PermissionGroups.allGranted over their fixed lists,
        // each paired with its own PermissionCheck variant on the context.
        this.contactsState.setValue(PermissionGroups.allGranted(map, PermissionGroups.CONTACT_PERMISSIONS, new PermissionCheck(context, (byte) 2)));
        this.phoneState.setValue(PermissionGroups.allGranted(map, PermissionGroups.PHONE_PERMISSIONS, new PermissionCheck(context, (byte) 3)));
        int i = Build.VERSION.SDK_INT;
        MutableState2 mutableState24 = this.notificationsState;
        boolean zBooleanValue = true;
        // Below API level 33 notifications are always set true; from 33 on, an absent key keeps
        // the current value.
        if (i >= 33) {
            Boolean bool3 = (Boolean) map.get("android.permission.POST_NOTIFICATIONS");
            if (bool3 == null) {
                bool3 = (Boolean) mutableState24.getValue();
            }
            zBooleanValue = bool3.booleanValue();
        }
        mutableState24.setValue(Boolean.valueOf(zBooleanValue));
        Boolean bool4 = (Boolean) map.get("android.permission.ACTIVITY_RECOGNITION");
        MutableState2 mutableState25 = this.activityState;
        if (bool4 == null) {
            bool4 = (Boolean) mutableState25.getValue();
        }
        mutableState25.setValue(bool4);
        // SMS needs both send and read permissions when includeSms is set.
        boolean z2 = this.includeSms
                ? PermissionGroups.allGranted(map,
                        ListFactory.listOf(new String[]{"android.permission.SEND_SMS", "android.permission.READ_SMS"}),
                        new PermissionCheck(context, (byte) 4))
                : true;
        this.smsState.setValue(Boolean.valueOf(z2));
        Boolean bool5 = (Boolean) map.get("android.permission.READ_CALL_LOG");
        MutableState2 mutableState26 = this.callLogState;
        if (bool5 == null) {
            bool5 = (Boolean) mutableState26.getValue();
        }
        mutableState26.setValue(bool5);
        return UnitValue.instance;
    }
}
