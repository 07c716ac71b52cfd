package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ai.openclaw.app.node.DeviceNotificationListenerService;

import android.content.Context;

/**
 * The notification dispatcher's function references, moved out of the excluded bags (missing names joined):
 * kind 1 is GatewayActionHandler's isNotificationEventStillAuthorized, kinds 21-23 are
 * TaskDispatcher's isReady, notificationDeliveryIntervalMs and reconnect; create is
 * AppStateSupplier's case 13. The node connection is the pool notifications travel over.
 */
public final class NotificationForwardingCalls implements Function0<Object>, Function1<Object, Object> {
    public final byte kind;
    public final Object d;

    public NotificationForwardingCalls(Object receiver, byte kind) {
        this.kind = kind;
        this.d = receiver;
    }

    /** AppStateSupplier case 13: the dispatcher that delivers pending notification events. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static NotificationDispatcher create(ChatRepository chatRepository) {
        return new NotificationDispatcher((Function1) new NotificationForwardingCalls(chatRepository, (byte) 1), (Function0) new NotificationForwardingCalls(chatRepository.node, (byte) 21), (Function0) new NotificationForwardingCalls(chatRepository, (byte) 22), (Function0) new NotificationForwardingCalls(chatRepository.node, (byte) 23), new DeliveryLambda(chatRepository, null, (byte) 4));
    }

    @Override
    public final Object invoke() {
        int fallback = 1;
        switch (this.kind) {
            case 21:
                return ((NodeSession) this.d).isConnected();
            case 22:
                {
                    int interval = ((Number) ((ChatRepository) this.d).views.getPrefs().notificationRateLimit.getValue()).intValue();
                    long divisor = interval >= 1 ? interval : fallback;
                    // Ceiling of 60000 divided by the interval
                    return (59999L + divisor) / divisor;
                }
            case 23:
                ((NodeSession) this.d).reconnect();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no call of kind " + this.kind);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        GatewayEvent event = (GatewayEvent) obj;
        event.getClass();
        ChatRepository chatRepository = (ChatRepository) this.d;
        NotificationForwarder prefs = RepositoryViewsKt.notificationForwarder(chatRepository);
        Context context = chatRepository.context;
        boolean z = false;
        // Returns true only when every check below passes. A wrong event name, a disabled
        // listener, an unparsable payload, a blank package or any policy mismatch all
        // yield false.
        if (event.event.equals("notifications.changed")) {
            DeviceNotificationListenerService deviceNotificationListenerService = DeviceNotificationListenerService.instance;
            if (NotificationSettingsHelper.isNotificationListenerEnabled(context)) {
                Object parsed;
                try {
                    String payload = event.payloadJson;
                    // A null payload gives null. A parse exception is captured as a
                    // Failure and then treated the same as a missing payload.
                    parsed = JsonHelpers.asObject(payload != null ? chatRepository.json.parseToJsonElement(payload) : null);
                } catch (Throwable e) {
                    parsed = new Failure(e, false);
                }
                JsonObject payloadObject = (JsonObject) (parsed instanceof Failure ? null : parsed);
                if (payloadObject != null) {
                    String rawPackage = JsonHelpers.asString((JsonElement) payloadObject.get("packageName"));
                    // A missing packageName becomes an empty string. After trimming, a
                    // blank name makes the result false.
                    String sourcePackage = StringsKt.k0(rawPackage != null ? rawPackage : "").toString();
                    if (sourcePackage.length() != 0) {
                        String packageName = context.getPackageName();
                        packageName.getClass();
                        // The policy is looked up by this app's own package name, not by
                        // the package named in the payload.
                        NotificationForwardingPolicy policy = prefs.notificationForwardingPolicy(packageName);
                        String eventSessionKey = event.sessionKey;
                        // An event with no session key is accepted. One that carries a key
                        // must name the gateway's main session key ("main", queued before the
                        // hello gave it, stands for it).
                        String mainSessionKey = chatRepository.views.mainSessionKey.getValue();
                        if (eventSessionKey == null || SessionKeys.matchesSessionKey(mainSessionKey, eventSessionKey, mainSessionKey)) {
                            String rawSessionKey = JsonHelpers.asString((JsonElement) payloadObject.get("sessionKey"));
                            // A missing or blank payload sessionKey stays null, so it
                            // matches only a policy whose sessionKey is also null; "main"
                            // and the main session key name one session.
                            String sessionKey = null;
                            if (rawSessionKey != null) {
                                String trimmedSessionKey = StringsKt.k0(rawSessionKey).toString();
                                if (trimmedSessionKey.length() != 0) {
                                    sessionKey = trimmedSessionKey;
                                }
                            }
                            if (policy.enabled && (Intrinsics.areEqual(policy.sessionKey, sessionKey) || sessionKey != null && (SessionKeys.matchesSessionKey(policy.sessionKey, sessionKey, mainSessionKey) || SessionKeys.matchesSessionKey(sessionKey, policy.sessionKey, mainSessionKey))) && TimeWindowFilter.allowsPackage(policy, sourcePackage) && !TimeWindowFilter.isInQuietHours(policy, System.currentTimeMillis())) {
                                z = true;
                            }
                        }
                    }
                }
            }
        }
        return Boolean.valueOf(z);
    }
}
