package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import ai.openclaw.app.NodeForegroundService;

import android.app.NotificationManager;

/** The node service's status collector (ActionDispatcher3's case 8, moved): each StatusEvent updates the service's notification. */
public final class NodeStatusNotifier implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final Object target;

    public NodeStatusNotifier(Object target) {
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Keeps the foreground notification in sync with the node's connection and voice state.
        StatusEvent statusEvent = (StatusEvent) value;
        NodeForegroundService nodeForegroundService = (NodeForegroundService) this.target;
        long j = statusEvent.timestamp;
        boolean running = NodeForegroundService.isRunning;
        Long l = nodeForegroundService.lastTimestamp;
        // A new timestamp, or the first event (lastTimestamp null), resets the trackers
        // before the rest of the event is applied.
        if (l == null || l.longValue() != j) {
            nodeForegroundService.resetTrackers();
            nodeForegroundService.lastTimestamp = Long.valueOf(j);
        }
        StatusPayload statusPayload = (StatusPayload) statusEvent.payload;
        VoiceMode sessionMode = statusPayload.status.mode;
        ((NodeForegroundService) this.target).mode = sessionMode;
        boolean micEnabled = statusPayload.voice.micEnabled;
        boolean micListening = statusPayload.voice.micListening;
        boolean talkListening = statusPayload.voice.talkListening;
        boolean talkSpeaking = statusPayload.voice.talkSpeaking;
        sessionMode.getClass();
        int ordinal = sessionMode.ordinal();
        String suffix;
        // The suffix depends on the mode's ordinal. 0 adds nothing, 1 shows mic state only
        // while the mic is enabled, and 2 shows talk state, with speaking taking
        // precedence over listening.
        if (ordinal == 0) {
            suffix = "";
        } else if (ordinal == 1) {
            if (micEnabled) {
                suffix = micListening ? LocalizedStringsKt.text(" \u00b7 Mic: Listening") : LocalizedStringsKt.text(" \u00b7 Mic: Pending");
            } else {
                suffix = "";
            }
        } else if (ordinal == 2) {
            if (talkSpeaking) {
                suffix = LocalizedStringsKt.text(" \u00b7 Talk: Speaking");
            } else if (talkListening) {
                suffix = LocalizedStringsKt.text(" \u00b7 Talk: Listening");
            } else {
                suffix = LocalizedStringsKt.text(" \u00b7 Talk: On");
            }
        } else {
            UnreachableState.noWhenBranch();
            return null;
        }
        ConnectedNode connectedNode = statusPayload.status.nodeConnectedNode;
        ((NodeForegroundService) this.target).node = connectedNode;
        if (connectedNode != null) {
            NodeForegroundService nodeForegroundService2 = (NodeForegroundService) this.target;
            // Rebuilt for another node object (compared by reference) or a changed voice suffix.
            if (connectedNode != nodeForegroundService2.currentNode || !suffix.equals(nodeForegroundService2.currentSuffix)) {
                nodeForegroundService2.currentNode = connectedNode;
                nodeForegroundService2.currentSuffix = suffix;
                NodeNotifications.prepare(nodeForegroundService2);
                NodeForegroundService nodeForegroundService3 = (NodeForegroundService) this.target;
                nodeForegroundService3.updateNotification(NodeNotifications.build(nodeForegroundService3, connectedNode, "" + suffix));
            }
        } else if (statusPayload.status.mode == VoiceMode.Off) {
            NodeForegroundService nodeForegroundService4 = (NodeForegroundService) this.target;
            // While the text is still "Connecting…" or "Reconnecting…", or a connection is up
            // ("Connected (node offline)": the operator's, also before the node's in each connect),
            // a generic notification is kept. Any other Off state leaves the foreground and removes
            // the notification.
            if (!Intrinsics.areEqual(statusPayload.status.statusText, "Connecting\u2026") && !Intrinsics.areEqual(((StatusPayload) statusEvent.payload).status.statusText, "Reconnecting\u2026")
                && !statusPayload.status.statusText.startsWith("Connected")) {
                nodeForegroundService4.currentNode = null;
                // Flag 1 is STOP_FOREGROUND_REMOVE, which takes the notification down
                // along with foreground status.
                nodeForegroundService4.stopForeground(1);
                ((NodeForegroundService) this.target).started = false;
                // Cancelling notification id 1 is best effort. Any throwable here is
                // swallowed, so teardown still counts as done.
                try {
                    Object systemService = nodeForegroundService4.getSystemService(NotificationManager.class);
                    systemService.getClass();
                    ((NotificationManager) systemService).cancel(1);
                } catch (Throwable ignored) {
                }
            } else {
                NodeForegroundService nodeForegroundService5 = (NodeForegroundService) this.target;
                nodeForegroundService5.currentNode = null;
                nodeForegroundService5.updateNotification(nodeForegroundService5.buildNotification(LocalizedStringsKt.format(nodeForegroundService5, "OpenClaw Node"), GatewayConnectionUtilsKt.localizeStatusLabel(((StatusPayload) statusEvent.payload).status.statusText)));
            }
        } else {
            NodeForegroundService nodeForegroundService6 = (NodeForegroundService) this.target;
            nodeForegroundService6.currentNode = null;
            boolean isConnected = statusPayload.status.isConnected;
            String title;
            // The Talk title is used only when both connected and in TalkMode. Otherwise
            // the title reflects the connection alone.
            if (isConnected && statusPayload.status.mode == VoiceMode.TalkMode) {
                title = LocalizedStringsKt.format(nodeForegroundService6, "OpenClaw Node \u00b7 Talk");
            } else {
                title = isConnected ? LocalizedStringsKt.format(nodeForegroundService6, "OpenClaw Node \u00b7 Connected") : LocalizedStringsKt.format(nodeForegroundService6, "OpenClaw Node");
            }
            String statusText = GatewayConnectionUtilsKt.localizeStatusLabel(((StatusPayload) statusEvent.payload).status.statusText);
            String serverName = ((StatusPayload) statusEvent.payload).status.serverName;
            // With a server name, the status reads as "status · server" before the mode
            // suffix is joined on. A null from format keeps the plain status.
            if (serverName != null) {
                String formatted = LocalizedStringsKt.format((NodeForegroundService) this.target, "$status \u00b7 $server", statusText, serverName);
                if (formatted != null) {
                    statusText = formatted;
                }
            }
            String strJoin = StringFormatter.join(statusText, suffix);
            NodeForegroundService nodeForegroundService7 = (NodeForegroundService) this.target;
            nodeForegroundService7.updateNotification(nodeForegroundService7.buildNotification(title, strJoin));
        }
        return Unit.INSTANCE;
    }
}
