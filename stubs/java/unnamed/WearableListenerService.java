// Stand-in for Play services' WearableListenerService (renamed): a plain Service that the Wear data layer (WearableDataLayer) hands received messages to.
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(WearMessageEvent event) {
    }
}
