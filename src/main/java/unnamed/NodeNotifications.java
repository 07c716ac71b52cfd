package unnamed;

import ai.openclaw.app.NodeForegroundService;
import android.app.Notification;

/** The node service's status notification while the node is connected to a gateway. */
public final class NodeNotifications {
    private NodeNotifications() {
    }

    /** Makes sure the service's notification channel exists. */
    public static void prepare(NodeForegroundService service) {
        service.ensureChannel();
    }

    /** "OpenClaw Node · Connected" over "Connected · server", with the voice suffix. */
    public static Notification build(NodeForegroundService service, ConnectedNode node, String suffix) {
        String status = GatewayConnectionUtilsKt.localizeStatusLabel("Connected");
        String text = node.serverName != null ? LocalizedStringsKt.format(service, "$status \u00b7 $server", status, node.serverName) : status;
        return service.buildNotification(LocalizedStringsKt.format(service, "OpenClaw Node \u00b7 Connected"), StringFormatter.join(text, suffix));
    }
}
