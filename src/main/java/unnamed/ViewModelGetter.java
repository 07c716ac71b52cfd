/*
 * Action callback that runs one operation on a ChatRepository, chosen by the kind byte fixed at
 * construction. Some kinds change repository state and return Unit; others read a current value
 * and return it boxed, or build a derived list or Action. Callers must therefore know which kind
 * they hold to cast the result. Several kinds repeat the same operation: 0 and 25, 6 and 11, 7 and
 * 12, 8 and 13.
 */
package unnamed;
import kotlin.Unit;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Each kind selects one action or getter on the repository.
public final class ViewModelGetter implements ActionCallback {
    public final byte kind;
    public final ChatRepository repository;

    public ViewModelGetter(ChatRepository repository, byte kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object read() {
        byte kind = this.kind;
        Object result = null;
        switch (kind) {
            // Clears the pending action.
            case 0: {
                ChatRepository chatRepository = repository;
                chatRepository.pendingAction = null;
                return Unit.INSTANCE;
            }
            // Marks the repository offline: connected is cleared in both the field and
            // connectedFlow, both status texts become "Offline", and the error and server info are
            // reset.
            case 1: {
                ChatRepository chatRepository = repository;
                chatRepository.connected = false;
                StateFlow connectedFlow = chatRepository.connectedFlow;
                Boolean value = Boolean.FALSE;
                connectedFlow.getClass();
                connectedFlow.updateState(null, value);
                chatRepository.statusText = "Offline";
                chatRepository.serverStatusText = "Offline";
                chatRepository.statusError = null;
                chatRepository.serverInfo = null;
                return Unit.INSTANCE;
            }
            // True unless the location mode is LocationMode.Off.
            case 2: {
                ChatRepository chatRepository = repository;
                if (chatRepository.locationModeFlow.getValue() != LocationMode.Off) {
                    result = true;
                    return result;
                }
                result = false;
                return result;
            }
            // getClass() throws NullPointerException if the flow holds null, so this kind always
            // returns a non-null Boolean.
            case 3: {
                ChatRepository chatRepository = repository;
                Boolean value = (Boolean) chatRepository.enabledFlow.getValue();
                value.getClass();
                return value;
            }
            // Puts the ReadyState singleton into readyStateFlow.
            case 4: {
                ChatRepository chatRepository = repository;
                StateFlow readyStateFlow = chatRepository.readyStateFlow;
                ReadyState readyState = ReadyState.INSTANCE;
                readyStateFlow.getClass();
                readyStateFlow.updateState(null, readyState);
                return Unit.INSTANCE;
            }
            // Puts the ResetState singleton into resetStateFlow.
            case 5: {
                ChatRepository chatRepository = repository;
                StateFlow resetStateFlow = chatRepository.resetStateFlow;
                ResetState resetState = ResetState.INSTANCE;
                resetStateFlow.getClass();
                resetStateFlow.updateState(null, resetState);
                return Unit.INSTANCE;
            }
            // Reads isConnected from the current connection display value.
            case 6: {
                ChatRepository chatRepository = repository;
                result = ((GatewayConnectionDisplay) chatRepository.connectionDisplay.flow.getValue()).isConnected;
                return result;
            }
            // Returns the endpoint's stable id, or null when no gateway endpoint is set.
            case 7: {
                ChatRepository chatRepository = repository;
                GatewayEndpoint gatewayEndpoint = chatRepository.gatewayEndpoint;
                if (gatewayEndpoint != null) {
                    result = gatewayEndpoint.stableId;
                }
                return result;
            }
            // Returns the current name from settings, which may be null.
            case 8: {
                ChatRepository chatRepository = repository;
                result = (String) chatRepository.settings.nameState.getValue();
                return result;
            }
            // Releases the primary and secondary waiters, then every pending waiter, all with
            // false.
            case 9: {
                ChatRepository chatRepository = repository;
                chatRepository.primaryWaiter.release(false);
                chatRepository.secondaryWaiter.release(false);
                Collection waiters = chatRepository.waiters.values();
                waiters.getClass();
                // toList makes a new list of the map's values, so the loop walks that copy even if
                // releasing changes the map.
                Iterator iterator = CollectionsKt.toList((Iterable) waiters).iterator();
                while (iterator.hasNext()) {
                    ((PendingWaiter) iterator.next()).waiter.release(false);
                }
                return Unit.INSTANCE;
            }
            // True only when a SensorManager is available and it reports a default accelerometer;
            // a missing service gives false.
            case 10: {
                ChatRepository chatRepository = repository;
                SensorSupport sensorSupport = chatRepository.sensorSupport;
                CallbackRef callbacks = sensorSupport.callbacks;
                SensorManager sensorManager = sensorSupport.context.getSystemService(SensorManager.class);
                result = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) : null;
                result = result != null;
                return result;
            }
            case 11: {
                ChatRepository chatRepository = repository;
                result = ((GatewayConnectionDisplay) chatRepository.connectionDisplay.flow.getValue()).isConnected;
                return result;
            }
            case 12: {
                ChatRepository chatRepository = repository;
                GatewayEndpoint gatewayEndpoint = chatRepository.gatewayEndpoint;
                if (gatewayEndpoint != null) {
                    result = gatewayEndpoint.stableId;
                }
                return result;
            }
            case 13: {
                ChatRepository chatRepository = repository;
                result = (String) chatRepository.settings.nameState.getValue();
                return result;
            }
            // Reads the counter without changing it and wraps the value in a kind 7 Action bound
            // to this repository.
            case 14: {
                ChatRepository chatRepository = repository;
                long seq = chatRepository.requestCounter.get();
                return new Action(chatRepository, seq, (byte) 7);
            }
            case 15: {
                ChatRepository chatRepository = repository;
                // Reading under statusLock gives the value as seen by code that writes it while
                // holding the same lock.
                synchronized (chatRepository.statusLock) {
                    result = chatRepository.statusText;
                }
                return result;
            }
            // True when the current scope list contains "operator.admin"; a null list would throw
            // NullPointerException.
            case 16: {
                ChatRepository chatRepository = repository;
                List scopes = (List) chatRepository.scopesState.getValue();
                return scopes.contains("operator.admin");
            }
            // Kinds 17, 18 and 19 return the current model, settings id and session key, each
            // possibly null.
            case 17: {
                ChatRepository chatRepository = repository;
                result = (String) chatRepository.currentModel.flow.getValue();
                return result;
            }
            case 18: {
                ChatRepository chatRepository = repository;
                result = (String) chatRepository.settings.idState.getValue();
                return result;
            }
            case 19: {
                ChatRepository chatRepository = repository;
                result = (String) chatRepository.currentSessionKey.flow.getValue();
                return result;
            }
            // System agents are removed first, and each remaining summary becomes an AgentItem
            // with its id, name and emoji, in the same order.
            case 20: {
                ChatRepository chatRepository = repository;
                ArrayList agents = AgentViewsKt.withoutSystemAgents((List) chatRepository.agents.flow.getValue());
                ArrayList items = new ArrayList<>(ListFactory.sizeOrDefault(agents, 10));
                int size = agents.size();
                for (int index = 0; index < size; index++) {
                    GatewayAgentSummary agent = (GatewayAgentSummary) agents.get(index);
                    items.add(new AgentItem(agent.id, agent.name, agent.emoji));
                }

                return items;
            }
            // Sessions are walked lazily through the filter and mapper and only materialised once
            // by Sequences.toList, giving a new list.
            case 21: {
                ChatRepository chatRepository = repository;
                IterableSequence sessions = CollectionsKt.asSequence((Iterable) chatRepository.sessions.flow.getValue());
                SequenceLambda filter = new SequenceLambda((byte) 14);
                FilteringSequence filtered = new FilteringSequence(sessions, true, filter);
                SequenceLambda mapper = new SequenceLambda((byte) 15);
                return Sequences.toList(new MappingSequence(filtered, mapper));
            }
            // Marks the repository connected with status "Connected" and no error.
            case 22: {
                ChatRepository chatRepository = repository;
                chatRepository.statusError = null;
                chatRepository.connected = true;
                chatRepository.statusText = "Connected";
                return Unit.INSTANCE;
            }
            // Returns the label from the current settings entry.
            case 23: {
                ChatRepository chatRepository = repository;
                result = (String) chatRepository.settings.current().label.flow.getValue();
                return result;
            }
            // Same check as kind 10, but for a default step counter sensor.
            case 24: {
                ChatRepository chatRepository = repository;
                SensorSupport sensorSupport = chatRepository.sensorSupport;
                CallbackRef callbacks = sensorSupport.callbacks;
                SensorManager sensorManager = sensorSupport.context.getSystemService(SensorManager.class);
                result = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) : null;
                result = result != null;
                return result;
            }
            case 25: {
                ChatRepository chatRepository = repository;
                chatRepository.pendingAction = null;
                return Unit.INSTANCE;
            }
            // Every kind not listed, including 26, sets status "Connecting…" and clears the error;
            // connected is left as it was.
            default: {
                ChatRepository chatRepository = repository;
                chatRepository.statusText = "Connecting…";
                chatRepository.statusError = null;
                return Unit.INSTANCE;
            }
        }
    }
}
