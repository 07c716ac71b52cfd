/*
 * Forwards one named service's info callbacks to its NsdRegistry. Updates go to handleService, a
 * lost service is dropped from owner.services followed by onChanged, and a failed or ended
 * registration removes this callback from owner.callbacks under serviceName.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdServiceCallback implements NsdManager.ServiceInfoCallback {

    public final NsdRegistry owner;

    public final String serviceName;

    public NsdServiceCallback(
        NsdRegistry owner,
        String serviceName
    ) {
        this.owner = owner;
        this.serviceName = serviceName;
    }

    public final void onServiceInfoCallbackRegistrationFailed(int errorCode) {
        owner.callbacks.remove(serviceName, this);
    }

    public final void onServiceInfoCallbackUnregistered() {
        owner.callbacks.remove(serviceName, this);
    }

    public final void onServiceLost() {
        owner.services.remove(serviceName);
        owner.onChanged();
    }

    public final void onServiceUpdated(NsdServiceInfo serviceInfo) {
        // A null serviceInfo throws NullPointerException here before it is handed on.
        serviceInfo.getClass();
        owner.handleService(serviceInfo);
    }
}
