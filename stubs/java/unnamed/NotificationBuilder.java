// Stand-in for androidx.core.app.NotificationCompat.Builder (renamed): collects the fields the app sets and builds
// a framework Notification from them.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

/**
 * Only the fields declared here reach the built Notification; NotificationCompat.Builder also
 * carries extras, color, visibility, progress and more, which this stub has no field for.
 */
public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public boolean showWhen = true;
    public String category;
    public String groupKey;
    public String shortcutId;
    public LocusId locusId;
    public boolean allowSystemActions = true;
    public boolean silent;
    public Notification publicVersion;
    public final ArrayList<PersonInfo> people = new ArrayList<>();
    public Notification.BubbleMetadata bubbleMetadata;
    private ConversationStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void setStyle(ConversationStyle style) {
        this.style = style;
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
            .setWhen(notification.when)
            .setSmallIcon(notification.icon, notification.iconLevel)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setContentIntent(contentIntent)
            .setDeleteIntent(notification.deleteIntent)
            .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
            .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
            .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
            .setDefaults(notification.defaults)
            .setPriority(priority)
            .setShowWhen(showWhen)
            .setCategory(category)
            .setGroup(groupKey)
            .setPublicVersion(publicVersion)
            .setShortcutId(shortcutId)
            .setAllowSystemGeneratedContextualActions(allowSystemActions);
        if (locusId != null) {
            builder.setLocusId(locusId.toLocusId());
        }
        if (style != null) {
            builder.setStyle(style.toStyle());
        }
        for (PersonInfo person : people) {
            builder.addPerson(person.toPerson());
        }
        if (bubbleMetadata != null) {
            builder.setBubbleMetadata(bubbleMetadata);
        }
        for (NotificationAction action : actions) {
            builder.addAction(action.toAction(context));
        }
        // NotificationCompat switches to GROUP_ALERT_CHILDREN when the notification is its group's
        // summary; this stub has no summary flag and always uses GROUP_ALERT_SUMMARY.
        if (silent) {
            // As NotificationCompat does: no sound or vibration, and the group never alerts.
            builder.setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
            builder.setSound(null);
            builder.setVibrate(null);
            builder.setDefaults(notification.defaults & ~(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE));
            if (groupKey == null || groupKey.isEmpty()) {
                builder.setGroup("silent");
            }
        }
        return builder.build();
    }
}
