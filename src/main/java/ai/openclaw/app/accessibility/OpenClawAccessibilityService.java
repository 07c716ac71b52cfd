/*
 * Publishes the running accessibility service through a static registry that the rest of the app
 * reads, and counts window and view change events. On connect it replaces the registry's state
 * with a new generation that holds this instance, raises the connected flag, then has the gateway
 * re-advertise capabilities. On unbind it clears the registry and advertises again, while on
 * destroy it only clears. activePackageName reads the registry's current state and asks that
 * service for its active window's root node.
 */
package ai.openclaw.app.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.concurrent.atomic.AtomicLong;

import ai.openclaw.app.NodeApp;
import unnamed.FlowView;
import unnamed.MutableStateFlow;
import unnamed.ServiceRegistry;
import unnamed.ServiceState;

public final class OpenClawAccessibilityService extends AccessibilityService {
    public static final ServiceRegistry serviceRegistry = new ServiceRegistry(23);
    /**
     * Static, so the count outlives any one service instance; incrementAndGet keeps concurrent
     * increments from being lost.
     */
    public static final AtomicLong eventCount = new AtomicLong(0L);

    public static final FlowView connectedFlow = (FlowView) serviceRegistry.connected;
    public static final FlowView serviceFlow = (FlowView) serviceRegistry.service;

    @Override
    public final void onServiceConnected() {
        super.onServiceConnected();
        ServiceRegistry registry = serviceRegistry;
        MutableStateFlow stateSource = (MutableStateFlow) registry.serviceStateSource;
        ServiceState value = (ServiceState) stateSource.getValue();
        // Each connect makes a new ServiceState whose generation is one higher than the last, so a
        // reconnect of the same instance still yields a distinct value; for example, generation 3
        // becomes 4.
        stateSource.updateState(null, new ServiceState(value.generation + 1L, this));
        ((MutableStateFlow) registry.connectedFlag).updateState(null, Boolean.TRUE);
        advertiseCapabilities();
    }

    // The node offers mobileUI only while the service is connected, so the gateway is told the
    // node's capabilities again when it connects or unbinds.
    private void advertiseCapabilities() {
        if (getApplicationContext() instanceof NodeApp) {
            ((NodeApp) getApplicationContext()).obtainRepository(true).advertiseCapabilities();
        }
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        // A null event gives a null type and is ignored, so nothing is counted.
        Integer eventType = event != null ? event.getEventType() : null;
        if (eventType == null) return;

        // Only window and view change events are counted.
        if (eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED ||
            eventType == AccessibilityEvent.TYPE_WINDOWS_CHANGED ||
            eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED ||
            eventType == AccessibilityEvent.TYPE_VIEW_SCROLLED ||
            eventType == AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED ||
            eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
            eventCount.incrementAndGet();
        }
    }

    @Override
    public final void onInterrupt() {}

    @Override
    public final boolean onUnbind(Intent intent) {
        // The registry is cleared before advertising, so the capability update sees the service as
        // gone.
        serviceRegistry.clear(this);
        advertiseCapabilities();
        return super.onUnbind(intent);
    }

    @Override
    public final void onDestroy() {
        // This clears the registry but, unlike onUnbind, does not advertise capabilities again.
        serviceRegistry.clear(this);
        super.onDestroy();
    }

    /**
     * The package name of the window currently shown to the connected service (the dev screen
     * shows it, the mobileUI command answers it).
     */
    public static String activePackageName() {
        // A one-off read of the current state with no subscription.
        ServiceState state = (ServiceState) ((FlowView) OpenClawAccessibilityService.serviceRegistry.service)
                .source.getValue();
        // With no service in the current state the method skips the window lookup and returns
        // null.
        OpenClawAccessibilityService service = (OpenClawAccessibilityService) state.service;
        String packageName = null;
        if (service != null) {
            // The root may be null with no active window, and recycling it in finally releases the
            // node even if reading its package throws.
            AccessibilityNodeInfo root = service.getRootInActiveWindow();
            if (root != null) {
                try {
                    CharSequence pkg = root.getPackageName();
                    packageName = pkg != null ? pkg.toString() : null;
                } finally {
                    root.recycle();
                }
            }
        }
        return packageName;
    }
}
