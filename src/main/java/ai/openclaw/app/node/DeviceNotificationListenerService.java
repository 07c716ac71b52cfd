package ai.openclaw.app.node;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ai.openclaw.app.NodeApp;

import unnamed.ChatRepository;
import unnamed.DeviceNotificationSnapshot;
import unnamed.NotificationSettingsHelper;
import unnamed.RepositoryViewsKt;

/**
 * The notification listener the user grants in the system settings. While connected it publishes
 * itself (instance) and its context (h); each posted notification is offered to the
 * gateway forwarding (NotificationForwarder).
 */
public final class DeviceNotificationListenerService extends NotificationListenerService {
    /** The connected listener, or null. */
    public static volatile DeviceNotificationListenerService instance;
    /** The same holder under the name some callers read. */
    public static volatile DeviceNotificationListenerService Companion;
    /** The context of the connected listener, or null. */
    public static volatile Context h;

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        instance = this;
        Companion = this;
        h = getApplicationContext();
        advertiseCapabilities();
    }

    // The node reports the listener's access among its permissions, so the gateway is told them
    // again when the listener connects or disconnects (access granted or taken back).
    private void advertiseCapabilities() {
        if (getApplicationContext() instanceof NodeApp) {
            ((NodeApp) getApplicationContext()).obtainRepository(true).advertiseCapabilities();
        }
    }

    @Override
    public void onListenerDisconnected() {
        instance = null;
        Companion = null;
        h = null;
        advertiseCapabilities();
        super.onListenerDisconnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        NotificationSettingsHelper.rememberRecentPackage(sbn.getPackageName());
        // The notification goes to the gateway when the forwarding policy lets it through.
        if (getApplicationContext() instanceof NodeApp) {
            ChatRepository repository = ((NodeApp) getApplicationContext()).obtainRepository(true);
            RepositoryViewsKt.notificationForwarder(repository).forward(toEntry(sbn));
        }
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
            Companion = null;
            h = null;
        }
        super.onDestroy();
    }

    /** One active notification as a JSON entry: key, package, post time, flags, title and text. */
    public static JsonObject toEntry(StatusBarNotification sbn) {
        Map<String, JsonElement> entry = new LinkedHashMap<>();
        entry.put("key", JsonElementKt.JsonPrimitive(sbn.getKey()));
        entry.put("packageName", JsonElementKt.JsonPrimitive(sbn.getPackageName()));
        entry.put("postTime", JsonElementKt.JsonPrimitive(sbn.getPostTime()));
        entry.put("ongoing", JsonElementKt.JsonPrimitive(sbn.isOngoing()));
        entry.put("clearable", JsonElementKt.JsonPrimitive(sbn.isClearable()));
        Notification notification = sbn.getNotification();
        Bundle extras = notification != null ? notification.extras : null;
        CharSequence title = extras != null ? extras.getCharSequence(Notification.EXTRA_TITLE) : null;
        CharSequence text = extras != null ? extras.getCharSequence(Notification.EXTRA_TEXT) : null;
        entry.put("title", JsonElementKt.JsonPrimitive(title != null ? title.toString() : null));
        entry.put("text", JsonElementKt.JsonPrimitive(text != null ? text.toString() : null));
        return new JsonObject(entry);
    }

    /**
     * What notifications.list answers: whether access is granted in the system settings, whether
     * the listener is connected, and the entries of the active notifications of other apps (this
     * app's own are left out).
     */
    public static DeviceNotificationSnapshot snapshot(Context context) {
        DeviceNotificationListenerService service = instance;
        List<JsonObject> entries = new ArrayList<>();
        if (service != null) {
            StatusBarNotification[] active = service.getActiveNotifications();
            if (active != null) {
                for (StatusBarNotification sbn : active) {
                    if (!service.getPackageName().equals(sbn.getPackageName())) {
                        entries.add(toEntry(sbn));
                    }
                }
            }
        }
        return new DeviceNotificationSnapshot(NotificationSettingsHelper.isNotificationListenerEnabled(context), service != null, entries);
    }
}
