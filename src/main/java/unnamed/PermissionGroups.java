package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The permission groups the capability switches ask for together, and whether a group is held. */
public final class PermissionGroups {
    private PermissionGroups() {
    }

    public static final List CONTACT_PERMISSIONS = Arrays.asList("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");

    /**
     * The calendar pair: the permission result's one group besides contacts, and the only one of
     * PermissionManager's labelled groups the result otherwise has no state for.
     */
    public static final List PHONE_PERMISSIONS = Arrays.asList("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");

    /** The photo permissions; any one of them gives selected or full photo access. */
    public static final List PHOTO_PERMISSIONS = Arrays.asList("android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_EXTERNAL_STORAGE");

    /**
     * True when every permission of the group is granted: as the request result says, or, for a
     * permission the result does not name, as isGranted says of it now.
     */
    public static Boolean allGranted(Map result, List permissions, Callback3 isGranted) {
        for (Object permission : permissions) {
            Object granted = result.get(permission);
            if (granted == null) {
                granted = isGranted.invoke(permission);
            }
            if (!Boolean.TRUE.equals(granted)) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    /** Whether selected or full photo access is held already. */
    public static boolean photosGranted(Context context) {
        for (Object permission : PHOTO_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, (String) permission) == 0) {
                return true;
            }
        }
        return false;
    }
}
