package unnamed;

import android.content.Context;
import android.os.Process;

/**
 * Permission checks for the capability and settings screens: a runtime permission's grant state
 * (PackageManager.PERMISSION_GRANTED is 0).
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
