package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.functions.Function3;

/**
 * A chat reply that arrives while the app is in the background, posted as a conversation
 * notification with an inline reply (ComposeLambda4's variant 5, moved; its names joined to the app's:
 * the model is the repository the reply came through, the address a ChatKey). invoke(target, conversationId, reply).
 */
public final class BackgroundReplyNotifier implements Function3 {
    public final ChatRepository model;

    public BackgroundReplyNotifier(ChatRepository model) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        String message = null;
        ChatRepository model = this.model;
        ChatTarget chat = (ChatTarget) first;
        String conversationId = (String) second;
        String reply = (String) third;
        // Each argument is null-checked before any work, so a null throws
        // NullPointerException at once.
        chat.getClass();
        conversationId.getClass();
        reply.getClass();
        // Notifications are posted only while the model is not in the foreground. In
        // the foreground, this branch does nothing.
        if (!model.foreground) {
            Context context = model.context;
            ChatNotifier notifier = new ChatNotifier(Objects.requireNonNull(context));
            ChatKey address;
            String endpoint;
            String agentId;
            String sessionId;
            String normalizedConversation;
            // An address exists only for a notifiable target whose endpoint, agent,
            // session and conversation ids all normalize to non-null. The first null
            // stops the chain, and no notification follows.
            if (chat.getNotifiable() && (endpoint = GatewayCacheDao.normalizeKey(chat.gatewayKey)) != null
                    && (agentId = GatewayCacheDao.normalizeKey(chat.agentId)) != null
                    && (sessionId = GatewayCacheDao.normalizeKey(chat.sessionKey)) != null
                    && (normalizedConversation = GatewayCacheDao.normalizeKey(conversationId)) != null) {
                address = new ChatKey(endpoint, agentId, sessionId, normalizedConversation);
            } else {
                address = null;
            }
            if (address != null) {
                // A reply that is empty after trimming leaves message null, so nothing
                // is posted.
                String trimmed = TextOps.trim(reply).toString();
                if (trimmed.length() > 0) {
                    message = trimmed;
                }
                if (message != null) {
                    int sdk = Build.VERSION.SDK_INT;
                    // The POST_NOTIFICATIONS runtime check applies only from API 33.
                    // Below that, the notification is posted without a permission
                    // check. A result of 0 means the permission is granted.
                    if (sdk < 33 || sdk < 33 || ContextCompat.d(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                        // The channel is created and the shortcut published before the
                        // notification is built and posted.
                        notifier.createChannel();
                        notifier.publishShortcut(address);
                        NotificationManager manager = notifier.getNotificationManager();
                        // The tag is built from only the endpoint, agent and session
                        // ids, cut to the first 24 characters of their digest. The
                        // conversation id is left out, so replies in different
                        // conversations of one session share a tag and replace each
                        // other's notification.
                        String tag = "openclaw.chat."
                                .concat(TextOps.take(24, ChatIntents.toList(Arrays.copyOf(new String[]{address.gatewayId, address.agentId, address.sessionKey}, 3))));
                        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                        PendingIntent activity = PendingIntent.getActivity(context, 0, ChatIntents.launchIntent(context, address), 201326592);
                        // A null pending intent would fail here, before any
                        // notification is built.
                        activity.getClass();
                        String botName = LocalizedStringsKt.text("OpenClaw");
                        PersonInfo bot = new PersonInfo();
                        bot.name = botName;
                        bot.isBot = true;
                        String userName = LocalizedStringsKt.text("You");
                        PersonInfo user = new PersonInfo();
                        user.name = userName;
                        user.isBot = false;
                        ConversationStyle style = new ConversationStyle(user);
                        style.conversationTitle = LocalizedStringsKt.text("OpenClaw");
                        style.groupConversation = Boolean.FALSE;
                        long currentTimeMillis = System.currentTimeMillis();
                        ConversationMessage entry = new ConversationMessage(message, currentTimeMillis, bot);
                        ArrayList messages = style.messages;
                        messages.add(entry);
                        // The style keeps at most 25 messages, dropping the oldest
                        // after each add.
                        if (messages.size() > 25) {
                            messages.remove(0);
                        }
                        NotificationBuilder draft = notifier.createChatBuilder(address, activity);
                        draft.setStyle(style);
                        draft.contentTitle = NotificationBuilder.limitCharSequenceLength(LocalizedStringsKt.text("OpenClaw"));
                        draft.contentText = NotificationBuilder.limitCharSequenceLength(message);
                        draft.people.add(bot);
                        NotificationAction replyAction = notifier.buildReplyAction(address);
                        draft.actions.add(replyAction);
                        draft.bubbleMetadata = notifier.bubbleFor(activity);
                        Notification notification = draft.build();
                        notification.getClass();
                        // The notification id is always 1, so only the tag tells
                        // notifications apart. Posting again with the same tag
                        // replaces the earlier notification instead of adding a new
                        // one.
                        manager.notify(tag, 1, notification);
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
