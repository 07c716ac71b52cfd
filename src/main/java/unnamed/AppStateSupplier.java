/*
 * Runs one ChatRepository-backed action per instance: the byte kind set at construction picks a
 * branch of get(), which reads a flow or field, rewrites connection status fields, or builds a
 * collaborator wired to the same repository. Several branches nest more AppStateSupplier instances
 * into what they build. Kind 0 feeds ConnectionSnapshot values to a ConnectionController, and kind
 * 2 feeds the connected flag to a KeyedRepository. Status branches return UnitValue.INSTANCE, and
 * reader branches return the value itself. Most builder branches construct a fresh object on every
 * get() call.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

import ai.openclaw.app.node.DeviceNotificationListenerService;

import android.content.Context;
import android.os.Build;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AppStateSupplier implements ActionCallback {
    /**
     * Selects the branch of get(). Values 0 through 28 have their own cases; any other value,
     * including negative bytes, falls to the default.
     */
    public final byte kind;
    /**
     * Repository that every branch reads or mutates; it is also handed to each nested supplier or
     * callback a builder branch creates.
     */
    public final ChatRepository viewModel;

    @Override
    public final Object get() {
        byte kind = this.kind;
        // Stays false unless the scope scan below finds operator.admin.
        boolean isAdmin = false;
        ChatRepository chatRepository = this.viewModel;
        switch (kind) {
            case 0: {
                boolean online = chatRepository.online;
                Iterable scopes = (Iterable) chatRepository.scopes.getValue();
                scopeCheck: {
                    // An empty Collection skips the scan outright. Any other Iterable, including a
                    // non-Collection, is walked until operator.admin turns up or it runs out, so
                    // scopes [read, operator.admin] give isAdmin true and [] gives false.
                    if (!(scopes instanceof Collection) || !((Collection) scopes).isEmpty()) {
                        Iterator it = scopes.iterator();
                        do {
                            if (!it.hasNext()) {
                                break scopeCheck;
                            }
                        } while (!Objects2.equal((String) it.next(), "operator.admin"));
                        isAdmin = true;
                    }
                }
                Boolean tokenPresent = (Boolean) chatRepository.tokenPresent.getValue();
                // Only mode ordinals 0 and 1 are handled: 0 asks the pool for its live gateway id,
                // 1 uses a fixed screenshot gateway id, and any other ordinal reaches
                // unreachable() and returns null.
                int modeOrdinal = chatRepository.mode.ordinal();
                String gatewayId;
                if (modeOrdinal != 0) {
                    if (modeOrdinal != 1) {
                        Assertions2.unreachable();
                        return null;
                    }
                    gatewayId = "android-screenshot-gateway";
                } else {
                    gatewayId = chatRepository.pool.gatewayId();
                }
                return new ConnectionSnapshot(online, isAdmin, tokenPresent, gatewayId);
            }
            // Clears the pending error, sets the connected flow to true and the detail text to
            // Connected; kind 4 makes the same three writes.
            case 1: {
                chatRepository.pendingError = null;
                ObservableState connectedFlow = chatRepository.connectedFlow;
                Boolean connected = Boolean.TRUE;
                // getClass() here and in later branches dereferences the value, so a null flow or
                // flag throws NullPointerException at that point.
                connectedFlow.getClass();
                connectedFlow.updateState(null, connected);
                chatRepository.detailText = "Connected";
                return UnitValue.INSTANCE;
            }
            case 2:
                return ((GatewayConnectionDisplay) chatRepository.connectionDisplayHolder.flow.getValue()).isConnected;
            // Marks the session active and drops both job references, then rewrites the nodes and
            // request flows through the sanitizing helpers.
            case 3: {
                ObservableState activeFlow = chatRepository.activeFlow;
                Boolean active = Boolean.TRUE;
                activeFlow.getClass();
                activeFlow.updateState(null, active);
                chatRepository.sessionJob.set(null);
                chatRepository.pairingJob.set(null);
                ObservableState nodesFlow = chatRepository.nodesFlow;
                nodesFlow.updateState(null, GatewayConnectionUtilsKt.sanitizeNodes((Model) nodesFlow.getValue()));
                ObservableState requestFlow = chatRepository.requestFlow;
                MessageBox clearedRequest = GatewayConnectionUtilsKt.clearRequestId((MessageBox) requestFlow.getValue());
                // When clearRequestId yields null, an existing Loading or Failure state is kept as
                // is; any other state falls back to Idle.
                if (clearedRequest != null) {
                    requestFlow.updateState(null, clearedRequest);
                } else if (!(requestFlow.getValue() instanceof Loading) && !(requestFlow.getValue() instanceof Failure)) {
                    requestFlow.updateState(null, Idle.INSTANCE);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                chatRepository.pendingError = null;
                ObservableState connectedFlow = chatRepository.connectedFlow;
                Boolean connected = Boolean.TRUE;
                connectedFlow.getClass();
                connectedFlow.updateState(null, connected);
                chatRepository.detailText = "Connected";
                return UnitValue.INSTANCE;
            }
            // Kinds 5, 6 and 7 reset status text for a new or dropped connection. Only 6 also
            // marks the repository offline, and only 7 also clears the pending error and the
            // detail text.
            case 5:
                chatRepository.statusLabel = "Connecting…";
                chatRepository.lastError = null;
                return UnitValue.INSTANCE;
            case 6:
                chatRepository.online = false;
                chatRepository.statusLabel = "Offline";
                chatRepository.lastError = null;
                return UnitValue.INSTANCE;
            case 7:
                chatRepository.lastError = null;
                chatRepository.pendingError = null;
                chatRepository.statusLabel = "Connecting…";
                chatRepository.detailText = "Connecting…";
                return UnitValue.INSTANCE;
            // Drops the reconnect job and the active connection before publishing the Offline
            // status.
            case 8:
                chatRepository.reconnectJob.set(null);
                chatRepository.activeConnection = null;
                chatRepository.setStatus(null, "Offline");
                return UnitValue.INSTANCE;
            // Kinds 9, 24 and 28 all return the screenshot flag, throwing NullPointerException if
            // its flow holds null.
            case 9: {
                Boolean screenshotEnabled = (Boolean) chatRepository.screenshotEnabled.getValue();
                screenshotEnabled.getClass();
                return screenshotEnabled;
            }
            case 10:
                return chatRepository.pool.describe(null);
            // Builds a controller on the repository scope whose snapshot source is a kind 0
            // supplier, so each snapshot it takes reruns the admin scan and the gateway lookup.
            case 11: {
                kotlinx.coroutines.CoroutineScope clientScope = chatRepository.scope;
                return new ConnectionController(clientScope, new AppStateSupplier(chatRepository, (byte) 0), new ChatActions(chatRepository, (byte) 0), chatRepository.codec);
            }
            // Wires the wear view to the repository: each argument is a callback bound to
            // chatRepository or its pool, with the byte or method name choosing what it reads or
            // runs.
            case 12:
                return new WearViewState(new ResolveInlineWidgetResourceFunction(3, chatRepository, ChatRepository.class, "requestWearGateway", "requestWearGateway(Ljava/lang/String;Lkotlinx/serialization/json/JsonObject;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 5), new TaskDispatcher(0, chatRepository.pool, ConnectionPool.class, "isReady", "isReady$app()Z", 0, (byte) 24), new ViewModelGetter(chatRepository, (byte) 15), new ViewModelGetter(chatRepository, (byte) 16), new TaskDispatcher(0, chatRepository, ChatRepository.class, "currentWearAgentId", "currentWearAgentId()Ljava/lang/String;", 0, (byte) 25), new ViewModelGetter(chatRepository, (byte) 17), new ViewModelGetter(chatRepository, (byte) 19), new ViewModelGetter(chatRepository, (byte) 20), new SuspendActionHandler(chatRepository, null, (byte) 1), new ViewModelGetter(chatRepository, (byte) 21), new ChatEffects(chatRepository, null, (byte) 0), new ChatLoader(chatRepository, null, (byte) 1), new ChatLoader(chatRepository, null, (byte) 2), new WearPulseReference(2, chatRepository, ChatRepository.class, "loadWearAgentPulse", "loadWearAgentPulse(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 0), new PulseSupplier(chatRepository, null), new ChatEffects(chatRepository, null, (byte) 1));
            case 13:
                // Moved to NotificationForwardingCalls.create (the node connection is the notification pool).
                return NotificationForwardingCalls.create(chatRepository);
            case 14:
                return (String) chatRepository.agentIdHolder.flow.getValue();
            case 15:
                return ((Number) chatRepository.pulseIntervalFlow.getValue()).longValue();
            case 16: {
                // Builds a pending screenshot question valid for 600000 ms: with currentTimeMillis
                // at 1000, the record's start and expiry times are 1000 and 601000. The
                // AtomicReference starts at whatever firstOrNull returns for
                // SecretDefaults.VALUES.
                SecretConfig secretConfig = SecretDefaults.CONFIG;
                boolean enabled = chatRepository.enabled;
                Object firstValue = CollectionUtils.firstOrNull(SecretDefaults.VALUES);
                AtomicReference atomicReference = new AtomicReference<>(firstValue);
                long currentTimeMillis = System.currentTimeMillis();
                return new ScreenshotRequest(enabled, atomicReference, new QuestionRecord("android-screenshot-question", ListFactory.listOf(new PendingQuestion()), "main", "agent:main:node-screenshot", null, currentTimeMillis, currentTimeMillis + 600000L, "pending", null, null), (byte) 0);
            }
            case 17:
                // requireNonNull makes a missing context fail here with NullPointerException
                // instead of inside the holder.
                return new ContextHolder(Objects.requireNonNull(chatRepository.context));
            // Creates a Speaker and immediately launches its companion coroutine on the repository
            // scope, so every call starts another job that lives as long as that scope allows.
            case 18: {
                kotlinx.coroutines.CoroutineScope clientScope2 = chatRepository.scope;
                Context context;
                Speaker speaker = new Speaker(clientScope2, new PathBuilder2(chatRepository.pool, chatRepository.codec), new AppContextProvider(Objects.requireNonNull(context = chatRepository.context)), new TextRunLayout(context));
                CoroutineLauncher.launch(clientScope2, null, null, new SuspendBlock(speaker, chatRepository, null, (byte) 10), 3);
                return speaker;
            }
            case 19: {
                Context context = chatRepository.context;
                context.getClass();
                StateHolder3 stateHolder = new StateHolder3(context, chatRepository.scope, chatRepository.pool, new ViewModelGetter(chatRepository, (byte) 6), new ViewModelGetter(chatRepository, (byte) 7), null, null, new MlEffect(chatRepository, null, (byte) 17), new MlEffect(chatRepository, null, (byte) 18), null, 32352);
                // Seeds the new holder with the app's current enabled state; the kind 21 holder
                // below is built without this call.
                stateHolder.setEnabled((Boolean) chatRepository.app.enabledState.getValue());
                return stateHolder;
            }
            case 20: {
                Context context2 = chatRepository.context;
                context2.getClass();
                return new Logger2(context2, chatRepository.scope, new ViewModelGetter(chatRepository, (byte) 8), new ChatActions(chatRepository, (byte) 13), new TalkSessionCreator(chatRepository, null), new SendCoroutine(chatRepository, null, (byte) 1), new DeliveryLambda(chatRepository, null, (byte) 1), new GatewayActionCoroutine(chatRepository, null), new ChatLoader(chatRepository, null, (byte) 0), new DeliveryLambda(chatRepository, null, (byte) 2));
            }
            // Builds another StateHolder3 with its own getters and effects, filling the three
            // callback slots that kind 19 passes as null.
            case 21: {
                Context context3 = chatRepository.context;
                context3.getClass();
                return new StateHolder3(context3, chatRepository.scope, chatRepository.pool, new ViewModelGetter(chatRepository, (byte) 11), new ViewModelGetter(chatRepository, (byte) 12), new ViewModelGetter(chatRepository, (byte) 13), new ChatActions(chatRepository, (byte) 14), new MlEffect(chatRepository, null, (byte) 15), new MlEffect(chatRepository, null, (byte) 16), new ViewModelGetter(chatRepository, (byte) 14), 31744);
            }
            // Builds a KeyedRepository whose connection check is a kind 2 supplier, which reads
            // isConnected from the display flow on each call.
            case 22:
                return new KeyedRepository(chatRepository.scope, new AppStateSupplier(chatRepository, (byte) 2), new SessionSync(chatRepository, null), new SessionPoller(chatRepository, null), new SendCoroutine(chatRepository, null, (byte) 3), new ChatActions(chatRepository, (byte) 2), new ChatActions(chatRepository, (byte) 3));
            case 23: {
                Boolean screenFlag = (Boolean) chatRepository.screenFlag.getValue();
                screenFlag.getClass();
                return screenFlag;
            }
            case 24: {
                Boolean screenshotEnabled = (Boolean) chatRepository.screenshotEnabled.getValue();
                screenshotEnabled.getClass();
                return screenshotEnabled;
            }
            case 25:
                return (LocationMode) chatRepository.locationMode.getValue();
            case 26: {
                Boolean audioFlag = (Boolean) chatRepository.audioFlag.getValue();
                audioFlag.getClass();
                return audioFlag;
            }
            case 27:
                return PermissionSnapshots.read(chatRepository.context);
            case 28: {
                Boolean screenshotEnabled = (Boolean) chatRepository.screenshotEnabled.getValue();
                screenshotEnabled.getClass();
                return screenshotEnabled;
            }
            default:
                // Reads the string held in the app state's nested flow.
                return (String) chatRepository.app.getState().state.flow.getValue();
        }
    }

    /**
     * Stores the repository and kind without checks; an unknown kind is not rejected here but
     * lands in the default branch of get().
     */
    public AppStateSupplier(ChatRepository chatRepository, byte b) {
        this.kind = b;
        this.viewModel = chatRepository;
    }
}
