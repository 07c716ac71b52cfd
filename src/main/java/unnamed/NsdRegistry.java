package unnamed;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * LAN discovery of gateways over Android NSD (no file holds a discovery owner; written from its callers
 * NsdDiscoveryHandler, NsdServiceCallback and ServiceEntry). Discovery browses one service type; each found service
 * is resolved (API 34+: one service-info callback each; older releases: one resolve at a time from resolveQueue),
 * and every resolved service is published as a GatewayEndpoint in {@link #gateways}, keyed by its service key.
 */
public final class NsdRegistry {
    /**
     * The service type browsed. No file gives a type string; this is the app's own choice (README), in the
     * form NSD reports a found service's type.
     */
    public static final String SERVICE_TYPE = "_gateway._tcp.";

    public final NsdManager nsdManager;
    public final String serviceType;
    public final Executor executor;
    /** Service key -> its registered service-info callback (API 34+) or its queued resolve (ServiceEntry). */
    public final ConcurrentHashMap<String, Object> callbacks = new ConcurrentHashMap<>();
    /** Service key -> the resolved gateway. */
    public final ConcurrentHashMap<String, GatewayEndpoint> services = new ConcurrentHashMap<>();
    /** Resolves waiting on older releases; the head is the one running. */
    public final ku resolveQueue = new ku();
    public final MutableStateFlow<List<GatewayEndpoint>> gateways = StateFlowKt.MutableStateFlow(new ArrayList<GatewayEndpoint>());
    public final NsdDiscoveryHandler listener = new NsdDiscoveryHandler(this);
    private boolean started;

    public NsdRegistry(Context context) {
        this.nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        this.serviceType = SERVICE_TYPE;
        this.executor = context.getMainExecutor();
    }

    /** Starts browsing; a platform that refuses leaves the list empty. */
    public final synchronized void start() {
        if (started || nsdManager == null) {
            return;
        }
        try {
            nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, listener);
            started = true;
        } catch (RuntimeException e) {
            started = false;
        }
    }

    public final synchronized void stop() {
        if (!started) {
            return;
        }
        started = false;
        try {
            nsdManager.stopServiceDiscovery(listener);
        } catch (RuntimeException ignored) {
        }
        // The services followed (API 34+) are let go too, as a lost one is (NsdDiscoveryHandler.onServiceLost); each leaves callbacks once unregistered.
        if (Build.VERSION.SDK_INT >= 34) {
            for (Object callback : callbacks.values()) {
                try {
                    nsdManager.unregisterServiceInfoCallback(NsdHelper.toCallback(callback));
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /** The key of a service: its name and domain. */
    public final String buildServiceKey(String name, String domain) {
        return name + "." + domain;
    }

    /** Older releases: resolves the service at the head of the queue, if any. */
    public final void resolveNext() {
        ServiceEntry head = (ServiceEntry) resolveQueue.j();
        if (head != null) {
            nsdManager.resolveService(head.serviceInfo, head);
        }
    }

    /** A resolved service becomes (or replaces) its gateway; one without an address is left out. */
    public final void handleService(NsdServiceInfo info) {
        String name = NameCodec.normalize(info.getServiceName());
        String key = buildServiceKey(name, "local.");
        List<InetAddress> addresses = Build.VERSION.SDK_INT >= 34 ? info.getHostAddresses() : new ArrayList<InetAddress>();
        InetAddress address = addresses.isEmpty() ? info.getHost() : addresses.get(0);
        if (address == null || info.getPort() <= 0) {
            return;
        }
        services.put(key, new GatewayEndpoint(key, name, address.getHostAddress(), info.getPort(), null, null, null, false, null, "", 0));
        onChanged();
    }

    /** Publishes the resolved gateways, sorted by name. */
    public final void onChanged() {
        List<GatewayEndpoint> list = new ArrayList<>(services.values());
        list.sort((a, b) -> a.name.compareToIgnoreCase(b.name));
        gateways.setValue(list);
    }
}
