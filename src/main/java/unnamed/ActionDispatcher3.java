package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import ai.openclaw.app.MainActivity;
import ai.openclaw.app.NodeForegroundService;

import android.app.Activity;
import android.app.NotificationManager;
import android.os.Build;
import android.view.View;

/**
 * Collector whose mode picks how target is cast and what an emitted value does, so mode and target
 * must be created as a matching pair. Any mode above 9 takes the default branch.
 */
public final class ActionDispatcher3 implements FlowCollector {
    public final byte mode;
    public final Object target;

    public ActionDispatcher3(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                Unit unit = (Unit) value;
                MessageInputField messageInputField = (MessageInputField) this.target;
                // Stylus handwriting is only started on API 34 or later. On older devices the
                // event is dropped.
                if (Build.VERSION.SDK_INT >= 34) {
                    messageInputField.getInputManager().startStylusHandwriting((View) messageInputField.view);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Action action = (Action) value;
                ActionStore actionStore = (ActionStore) this.target;
                Object result = Unit.INSTANCE;
                // FirstAction and SecondAction are re-emitted unchanged, and their emit results
                // are not returned.
                if (action instanceof FirstAction) {
                    actionStore.flow.emit(action, continuation);
                } else if (action instanceof SecondAction) {
                    actionStore.flow.emit(action, continuation);
                } else if (action instanceof CameraPrioritiesChanged) {
                    Object emitted = actionStore.sink.emit(result, continuation);
                    // COROUTINE_SUSPENDED is passed up so the caller knows this emission resumes
                    // later through continuation. Every other outcome returns Unit.
                    if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = emitted;
                    }
                }
                return result;
            }
            case 2:
                if (((Token) value) instanceof DismissEvent) {
                    ContentHolder contentHolder = (ContentHolder) this.target;
                    contentHolder.getClass();
                    contentHolder.push(new ContentUpdate(1, null, (byte) 0));
                }
                return Unit.INSTANCE;
            case 3:
                if (((Token) value) instanceof DismissEvent) {
                    ((ReconnectConfig) this.target).retry();
                }
                return Unit.INSTANCE;
            case 4:
                // The enum compares by declaration order, so this fires once the state is CREATED
                // or anything declared before it.
                if (((LifecycleState) value).compareTo(LifecycleState.CREATED) <= 0) {
                    LifecycleHost lifecycleHost = (LifecycleHost) this.target;
                    lifecycleHost.dispatch(lifecycleHost.lifecycleOwner);
                }
                return Unit.INSTANCE;
            case 5: {
                boolean aBoolean = ((Boolean) value).booleanValue();
                BooleanState booleanState = (BooleanState) this.target;
                int stable = MainActivity.stable;
                booleanState.setValue(Boolean.valueOf(aBoolean));
                return Unit.INSTANCE;
            }
            case 6: {
                boolean aBoolean2 = ((Boolean) value).booleanValue();
                Activity activity = (MainActivity) this.target;
                if (aBoolean2) {
                    // Flag 128 on a Window is FLAG_KEEP_SCREEN_ON, so the screen stays awake
                    // exactly while the value is true.
                    activity.getWindow().addFlags(128);
                } else {
                    activity.getWindow().clearFlags(128);
                }
                return Unit.INSTANCE;
            }
            case 7:
                ((SliderState) this.target).value.updateState(((Number) value).floatValue());
                return Unit.INSTANCE;
            case 8: {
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
                SessionMode sessionMode = statusPayload.status.mode;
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
                    // Compared by reference. A later event carrying the same node object does not
                    // rebuild the notification, even if the suffix changed.
                    if (connectedNode != nodeForegroundService2.currentNode) {
                        nodeForegroundService2.currentNode = connectedNode;
                        NodeNotifications.prepare(nodeForegroundService2);
                        NodeForegroundService nodeForegroundService3 = (NodeForegroundService) this.target;
                        nodeForegroundService3.updateNotification(NodeNotifications.build(nodeForegroundService3, connectedNode, "" + suffix));
                    }
                } else if (statusPayload.status.mode == SessionMode.Off) {
                    NodeForegroundService nodeForegroundService4 = (NodeForegroundService) this.target;
                    // While the text is still "Connecting…" or "Reconnecting…", a generic
                    // notification is kept. Any other Off state leaves the foreground and removes
                    // the notification.
                    if (!Intrinsics.areEqual(statusPayload.status.statusText, "Connecting\u2026") && !Intrinsics.areEqual(((StatusPayload) statusEvent.payload).status.statusText, "Reconnecting\u2026")) {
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
                        nodeForegroundService5.updateNotification(nodeForegroundService5.buildNotification(LocalizedStringsKt.format(nodeForegroundService5, "OpenClaw Node"), GatewayConnectionUtilsKt.displayStatus(((StatusPayload) statusEvent.payload).status.statusText)));
                    }
                } else {
                    NodeForegroundService nodeForegroundService6 = (NodeForegroundService) this.target;
                    nodeForegroundService6.currentNode = null;
                    boolean isConnected = statusPayload.status.isConnected;
                    String title;
                    // The Talk title is used only when both connected and in TalkMode. Otherwise
                    // the title reflects the connection alone.
                    if (isConnected && statusPayload.status.mode == SessionMode.TalkMode) {
                        title = LocalizedStringsKt.format(nodeForegroundService6, "OpenClaw Node \u00b7 Talk");
                    } else {
                        title = isConnected ? LocalizedStringsKt.format(nodeForegroundService6, "OpenClaw Node \u00b7 Connected") : LocalizedStringsKt.format(nodeForegroundService6, "OpenClaw Node");
                    }
                    String statusText = GatewayConnectionUtilsKt.displayStatus(((StatusPayload) statusEvent.payload).status.statusText);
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
            case 9:
                if (((SheetState) value) == SheetState.Open) {
                    ((SheetController) this.target).open();
                }
                return Unit.INSTANCE;
            default: {
                Resource resource = (Resource) value;
                ResourceStore resourceStore = (ResourceStore) this.target;
                // Updating the cache and publishing happen under the same lock, so concurrent
                // emissions cannot publish out of step with cached.
                synchronized (resourceStore.lock) {
                    if (resource instanceof ResourceSuccess) {
                        Object obj = ((ResourceSuccess) resource).inner;
                        // A success is republished wrapping the new cached copy rather than the
                        // raw data. Other results pass through without touching the cache.
                        CachedResource cachedResource = resourceStore.cached = new CachedResource((ResourceData) obj);
                        resourceStore.publish(new ResourceSuccess(cachedResource));
                    } else {
                        resourceStore.publish(resource);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
