/*
 * Listens for network service discovery events and keeps the registry's tracking maps in step with
 * them. A found service whose type equals the registry's serviceType is keyed by its normalized
 * name plus "local.". On API 34 and later it gets a service-info callback; on older releases it is
 * queued for resolution. A lost service is removed from both maps, then the registry's onChanged
 * runs. The start, stop and failure callbacks only null-check their name.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;

import java.util.concurrent.ConcurrentHashMap;

public final class NsdDiscoveryHandler implements NsdManager.DiscoveryListener {

    public final NsdRegistry manager;

    public NsdDiscoveryHandler(NsdRegistry manager) {
        this.manager = manager;
    }

    @Override
    public final void onStartDiscoveryFailed(String str, int i) {
        str.getClass();
    }

    @Override
    public final void onStopDiscoveryFailed(String str, int i) {
        str.getClass();
    }

    @Override
    public final void onDiscoveryStarted(String str) {
        str.getClass();
    }

    @Override
    public final void onDiscoveryStopped(String str) {
        str.getClass();
    }

    @Override
    public final void onServiceFound(NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getClass();
        if (Objects2.equal(nsdServiceInfo.getServiceType(), this.manager.serviceType)) {
            NsdRegistry nsdHelper = this.manager;
            final ku queue = nsdHelper.resolveQueue;
            String serviceName = nsdServiceInfo.getServiceName();
            serviceName.getClass();
            final String serviceKey = nsdHelper.buildServiceKey(NameCodec.normalize(serviceName), "local.");
            ConcurrentHashMap services = nsdHelper.callbacks;
            // A key already present in callbacks means the service is being tracked, so repeated
            // found events for it are ignored.
            if (services.containsKey(serviceKey)) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 34) {
                final NsdServiceCallback cb = new NsdServiceCallback(this.manager, serviceKey);
                // The callback is stored before registering; if registration throws, remove(key,
                // cb) drops it only while the key still maps to this same callback.
                services.put(serviceKey, cb);
                try {
                    this.manager.nsdManager.registerServiceInfoCallback(nsdServiceInfo, this.manager.executor, cb);
                    return;
                } catch (Throwable unused) {
                    services.remove(serviceKey, cb);
                    return;
                }
            }
            final ServiceEntry listener = new ServiceEntry(this.manager, serviceKey, nsdServiceInfo);
            // Older releases track the service with a ServiceEntry that is both stored in
            // callbacks and appended to the resolve queue.
            services.put(serviceKey, listener);
            queue.addLast(listener);
            // start resolving when this is the only queued service
            if (queue.size() == 1) {
                this.manager.resolveNext();
            }
        }
    }

    @Override
    public final void onServiceLost(NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getClass();
        String serviceName = nsdServiceInfo.getServiceName();
        serviceName.getClass();
        // The key is built the same way as in onServiceFound, so a lost event finds the entry that
        // the found event stored.
        String serviceKey = this.manager.buildServiceKey(NameCodec.normalize(serviceName), "local.");
        // onChanged always runs, even for a service that was never tracked. On API 34 and later a
        // failed unregister is ignored. On older releases the listener leaves the queue unless it
        // is the one queue.j() returns.
        this.manager.services.remove(serviceKey);
        ku queue = this.manager.resolveQueue;
        Object removed = this.manager.callbacks.remove(serviceKey);
        if (removed != null) {
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    this.manager.nsdManager.unregisterServiceInfoCallback(NsdHelper.toCallback(removed));
                } catch (Throwable unused) {
                }
            } else if (removed != queue.j()) {
                queue.remove((ServiceEntry) removed);
            }
        }
        this.manager.onChanged();
    }
}
