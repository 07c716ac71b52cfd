package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class NetworkVersionTracker {
    public static NetworkVersionTracker instance;
    public final Object lock = new Object();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public boolean versionSet;
    public final Executor executor = MiscUtil.getBackgroundExecutor();
    public int version = 0;

    public NetworkVersionTracker(Context context) {
        this.executor.execute(new InitTask(this, context, (byte) 4));
    }

    public static synchronized NetworkVersionTracker getInstance(final Context context) {
        NetworkVersionTracker networkVersionTracker;
        networkVersionTracker = instance;
        if (networkVersionTracker == null) {
            networkVersionTracker = new NetworkVersionTracker(context);
            instance = networkVersionTracker;
        }
        return networkVersionTracker;
    }

    public final int getVersion() {
        synchronized (this.lock) {
            return this.version;
        }
    }

    public final void setVersion(int newVersion) {
        Iterator<VersionListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            final VersionListener value = iterator.next();
            if (value.listenerRef.get() == null) {
                this.listeners.remove(value);
            }
        }
        Iterator<VersionListener> snapshot;
        synchronized (this.lock) {
            if (this.versionSet && this.version == newVersion) {
                return;
            }
            this.versionSet = true;
            this.version = newVersion;
            snapshot = this.listeners.iterator();
        }
        // Listeners are notified outside the lock
        while (snapshot.hasNext()) {
            final VersionListener versionListener = snapshot.next();
            versionListener.executor.execute(new BlockingTask(versionListener, (byte) 14));
        }
    }

}
