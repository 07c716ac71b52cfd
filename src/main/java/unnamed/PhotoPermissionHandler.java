package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

import kotlin.Unit;

/**
 * The "Photos" switch of the phone capabilities screen. Turning it on asks for the photo
 * permissions not yet granted; an app cannot give a granted permission back, so turning it off
 * opens the app's system settings page, where the user revokes it.
 */
public final class PhotoPermissionHandler implements Callback3 {
    public final Context context;
    public final PermissionLauncher launcher;
    public final List permissions;

    public PhotoPermissionHandler(Context context, PermissionLauncher launcher, List permissions) {
        this.context = context;
        this.launcher = launcher;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.launcher.launch(this.permissions.toArray(new String[0]));
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this.context.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
