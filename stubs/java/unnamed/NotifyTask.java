// Stand-in for androidx.core's NotificationManagerCompat.NotifyTask (renamed): one notification for the side
// channel.
package unnamed;

import android.app.Notification;

public final class NotifyTask {
    public NotifyTask(String packageName, int id, Notification notification) {
    }
}
