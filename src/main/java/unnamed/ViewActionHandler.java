/*
 * Single-argument callback whose kind selects one action on a NodeViewModel: session and
 * write-permission checks, model selection, a delayed task, a coroutine for a cache update,
 * switching the notification forwarding list mode, toggling the camera, or handling voice input.
 * Kinds 1 and 2 do the same thing, and any kind above 7 takes the final branch.
 */
package unnamed;
import kotlin.Unit;

import android.content.SharedPreferences;

import java.util.Collection;

public final class ViewActionHandler implements Callback3 {
    public final byte kind;
    public final NodeViewModel host;

    public ViewActionHandler(NodeViewModel host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        NodeViewModel host = this.host;
        switch (kind) {
            case 0: {
                SessionRef resourceKey = (SessionRef) obj;
                // True only when the session is current, the connection status says connected and
                // the granted scopes include write access; the checks short-circuit in that order.
                return Boolean.valueOf(host.isCurrentSession(resourceKey) && ((ConnectionStatus) host.connectionStatusState.stateFlow.getValue()).isConnected && GatewayConnectionUtilsKt.hasWriteScope((Collection) host.grantedScopesState.stateFlow.getValue()));
            }
            case 1: {
                return Boolean.valueOf(host.isCurrentSession((SessionRef) obj));
            }
            case 2: {
                return Boolean.valueOf(host.isCurrentSession((SessionRef) obj));
            }
            case 3: {
                String str = (String) obj;
                // The model is selected only when ChatComposables.isReadyToTalk allows it;
                // otherwise the call does nothing.
                if (ChatComposables.isReadyToTalk(host)) {
                    host.selectModel(str);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                return new DelayedRunnable(host, (byte) 11);
            }
            case 5: {
                CacheUpdateOp cacheUpdateOp = (CacheUpdateOp) obj;
                // UNDISPATCHED start runs the DeviceContact block on the calling thread until its
                // first suspension, inside the view model's scope.
                CoroutineBuilders.createDeferredWithDefaults(ScheduleIconKt.viewModelScope(host), null, CoroutineStart.UNDISPATCHED, new DeviceContact(cacheUpdateOp, host, null, (byte) 5), 1);
                return Unit.INSTANCE;
            }
            case 6: {
                String str = (String) obj;
                // Only an exact match with the localized Allowlist label gives Allowlist; any
                // other text maps to Blocklist.
                ListMode mode = str.equals(LocalizedStringsKt.getAppString("Allowlist")) ? ListMode.Allowlist : ListMode.Blocklist;
                ChatRepository chatRepository = host.currentSession();
                // An unchanged mode writes nothing and posts no update.
                if (chatRepository.settings.modeState.getValue() != mode) {
                    NotificationsForwarder forwarder = chatRepository.notificationsForwarder();
                    // The preference write, flow update and refresh happen under the forwarder's
                    // lock, while the update post at the end runs after the lock is released.
                    synchronized (forwarder.lock) {
                        SettingsStore settings = chatRepository.settings;
                        SharedPreferences.Editor editor = settings.prefs.edit();
                        editor.putString("notifications.forwarding.mode", mode.value);
                        editor.apply();
                        settings.modeFlow.updateState(null, mode);
                        forwarder.refresh();
                    }

                    forwarder.updates.post(Unit.INSTANCE);
                }

                return Unit.INSTANCE;
            }
            case 7: {
                host.setCameraEnabled((Boolean) obj);
                return Unit.INSTANCE;
            }
            default: {
                boolean booleanValue = (Boolean) obj;
                ChatRepository chatRepository = host.currentSession();
                SpeechRecognizerController speechRecognizerController = chatRepository.speech;
                SpeechEvent speechEvent;
                // nextEvent is taken under the controller's lock and dispatched outside it.
                synchronized (speechRecognizerController.lock) {
                    speechEvent = speechRecognizerController.nextEvent();
                }
                speechRecognizerController.dispatch(speechEvent);
                chatRepository.resetState();
                // True also enables voice wake; false leaves it as it was.
                if (booleanValue) {
                    host.setVoiceWakeEnabled(true);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
