package unnamed;

import android.net.nsd.NsdManager;

/** API 34 helper of the discovery: a tracked entry seen as the service-info callback it is on that release. */
public final class NsdHelper {
    private NsdHelper() {
    }

    public static NsdManager.ServiceInfoCallback toCallback(Object entry) {
        return (NsdManager.ServiceInfoCallback) entry;
    }
}
