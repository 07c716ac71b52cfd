// Stand-in for androidx.core.app.NotificationManagerCompat (renamed): hands on to the framework NotificationManager.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
    /** Guards the side channel manager f. */
    public static final Object e = new Object();
    public static SideChannelManager f;

    public final NotificationManager a;

    public NotificationManagerCompat(Context context) {
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
