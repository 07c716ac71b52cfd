/*
 * Resolve listener for one discovered network service that reports back to its NsdRegistry. Either
 * outcome removes the head of the registry's resolve queue and then calls resolveNext. A resolved
 * service is handed on only if this listener was still registered under its name.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class ServiceEntry implements NsdManager.ResolveListener {
    public final NsdRegistry owner;
    public final String serviceName;
    public final NsdServiceInfo serviceInfo;

    public ServiceEntry(NsdRegistry owner, String serviceName, NsdServiceInfo serviceInfo) {
        this.owner = owner;
        this.serviceName = serviceName;
        this.serviceInfo = serviceInfo;
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo info, int errorCode) {
        info.getClass();
        NsdRegistry owner = this.owner;
        owner.callbacks.remove(serviceName, this);
        owner.resolveQueue.removeFirst();
        owner.resolveNext();
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo info) {
        info.getClass();
        NsdRegistry owner = this.owner;
        if (owner.callbacks.remove(serviceName, this)) {
            owner.handleService(info);
        }
        owner.resolveQueue.removeFirst();
        owner.resolveNext();
    }
}
