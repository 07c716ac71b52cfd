// Stand-in for androidx.core's NotificationManagerCompat.SideChannelManager (renamed): a worker thread that hands
// side-channel notification tasks to the apps that offer the legacy side-channel service. The framework has no
// such services on current Android, so a task finds no receiver and is dropped, as androidx drops it then.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

public final class SideChannelManager implements Handler.Callback {
    private static final String ACTION_BIND_SIDE_CHANNEL = "android.support.BIND_NOTIFICATION_SIDE_CHANNEL";

    public final Context context;
    public final Handler handler;

    public SideChannelManager(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        int receivers = context.getPackageManager().queryIntentServices(new Intent(ACTION_BIND_SIDE_CHANNEL), 0).size();
        Log.w("NotifManCompat", "Side channel task dropped: " + receivers + " side channel services, none bindable");
        return true;
    }
}
