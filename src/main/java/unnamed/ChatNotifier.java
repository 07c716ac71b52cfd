package unnamed;

import ai.openclaw.app.ConversationReplyReceiver;
import ai.openclaw.app.MainActivity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public final class ChatNotifier {
    public final Context context;

    public ChatNotifier(Context context) {
        context.getClass();
        this.context = context;
    }

    public NotificationBuilder createChatBuilder(ChatKey key, PendingIntent intent) {
        NotificationBuilder builder = new NotificationBuilder(context, "openclaw.chat.replies");
        builder.notification.icon = 2131689475;
        builder.category = "msg";
        builder.priority = 1;
        builder.showWhen = false;
        builder.contentIntent = intent;
        builder.setFlag(16, true);
        builder.setFlag(8, false);
        builder.groupKey = "openclaw.chat";
        String[] ss = new String[3];
        String gatewayId = ss[0] = key.gatewayId;
        String agentId = ss[1] = key.agentId;
        String sessionKey = ss[2] = key.sessionKey;
        String conversationId = "openclaw-chat-" + StringsKt.i0(24, ChatIntents.toList(Arrays.copyOf(ss, 3)));
        builder.shortcutId = conversationId;
        builder.locusId = new LocusId("openclaw-chat-" + StringsKt.i0(24, ChatIntents.toList(Arrays.copyOf(new String[]{gatewayId, agentId, sessionKey}, 3))));
        builder.allowSystemActions = false;
        return builder;
    }

    public void createChannel() {
        NotificationChannel channel = new NotificationChannel("openclaw.chat.replies", LocalizedStringsKt.getAppString("Chat"), 4);
        channel.setLockscreenVisibility(0);
        channel.setShowBadge(true);
        getNotificationManager().createNotificationChannel(channel);
    }

    public void publishShortcut(ChatKey key) {
        String[] ss = new String[3];
        String gatewayId = ss[0] = key.gatewayId;
        String agentId = ss[1] = key.agentId;
        String sessionKey = ss[2] = key.sessionKey;
        String conversationId = "openclaw-chat-" + StringsKt.i0(24, ChatIntents.toList(Arrays.copyOf(ss, 3)));
        ShortcutBuilder builder = new ShortcutBuilder();
        Intent[] intents = new Intent[1];
        Context context = this.context;
        builder.context = context;
        builder.id = conversationId;
        builder.label = LocalizedStringsKt.getAppString("OpenClaw");
        builder.longLived = true;
        String appString = LocalizedStringsKt.getAppString("OpenClaw");
        NamedFlag[] flags = new NamedFlag[1];
        NamedFlag flag = new NamedFlag();
        flag.name = appString;
        flag.enabled = true;
        flags[0] = flag;
        builder.persons = flags;
        builder.locusId = new LocusId("openclaw-chat-" + StringsKt.i0(24, ChatIntents.toList(Arrays.copyOf(new String[]{gatewayId, agentId, sessionKey}, 3))));
        PorterDuff.Mode defaultTintMode = IconCompat.k;
        context.getClass();
        builder.icon = IconCompat.a(context.getResources(), context.getPackageName(), 2131689472);
        intents[0] = ChatIntents.launchIntent(context, key);
        builder.intents = intents;
        if (TextUtils.isEmpty(builder.label)) {
            Logger4.report("Shortcut must have a non-empty label");
            return;
        }
        Intent[] shortcutIntents = builder.intents;
        if (shortcutIntents == null || shortcutIntents.length == 0) {
            Logger4.report("Shortcut must have an intent");
            return;
        }
        try {
            ShortcutPublisher.pushShortcut(context, builder);
        } catch (Throwable th) {
            // Ignore publishing failure.
        }
    }

    public NotificationManager getNotificationManager() {
        Object service = context.getSystemService(NotificationManager.class);
        service.getClass();
        return (NotificationManager) service;
    }

    public void postNotification(NotificationRequest request) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.d(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                throw new SecurityException("notifications permission missing");
            }
        }
        Context context = this.context;
        NotificationManagerCompat compat = new NotificationManagerCompat(context);
        if (!compat.a.areNotificationsEnabled()) {
            throw new SecurityException("notifications disabled");
        }
        ScoreEntry entry;
        String priority = request.priority;
        String arg = StringsKt.k0(priority == null ? "" : priority).toString();
        Locale locale = Locale.ROOT;
        String lowerCase = arg.toLowerCase(locale);
        lowerCase.getClass();
        switch (lowerCase) {
            case "passive":
                entry = new ScoreEntry("passive", 2, LocalizedStringsKt.getAppString("OpenClaw Passive"));
                break;
            case "timesensitive":
                entry = new ScoreEntry("timesensitive", 4, LocalizedStringsKt.getAppString("OpenClaw Time Sensitive"));
                break;
            default:
                entry = new ScoreEntry("active", 3, LocalizedStringsKt.getAppString("OpenClaw Active"));
                break;
        }
        String channelName = (String) entry.id;
        int importance = ((Number) entry.importance).intValue();
        String label = (String) entry.label;
        String channelId = HashUtils.toChannelId("openclaw.system.notify.", channelName);
        NotificationManager manager = this.context.getSystemService(NotificationManager.class);
        NotificationChannel notificationChannel = manager.getNotificationChannel(channelId);
        if (notificationChannel != null && notificationChannel.getImportance() == 0) {
            throw new SecurityException("notification channel disabled");
        }
        if (notificationChannel == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, label, importance));
        }
        Context context1 = this.context;
        NotificationBuilder builder = new NotificationBuilder(context1, channelId);
        builder.notification.icon = android.R.drawable.ic_dialog_info;
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(request.title);
        builder.contentText = NotificationBuilder.limitCharSequenceLength(request.body);
        builder.contentIntent = buildMainActivityPendingIntent(context1, 3);
        String priority1 = request.priority;
        String arg2 = StringsKt.k0(priority1 == null ? "" : priority1).toString();
        String lowerCase2 = arg2.toLowerCase(locale);
        lowerCase2.getClass();
        builder.priority = lowerCase2.equals("passive") ? -1 : lowerCase2.equals("timesensitive") ? 1 : 0;
        builder.setFlag(16, true);
        builder.setFlag(8, true);
        String silent = request.silent;
        boolean isSilent = false;
        if (silent != null) {
            String lower = StringsKt.k0(silent).toString();
            if (lower != null) {
                String lowerCase3 = lower.toLowerCase(locale);
                lowerCase3.getClass();
                isSilent = ArrayUtil.toSet(new String[]{"none", "silent", "off", "false", "0"}).contains(lowerCase3);
            }
        }
        builder.silent = isSilent;
        Notification notification = builder.build();
        notification.getClass();
        Context context2 = this.context;
        NotificationManagerCompat managerCompat = new NotificationManagerCompat(context2);
        int id = (int) (System.currentTimeMillis() & 0x7fffffffL);
        BaseBundle extras = notification.extras;
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            NotifyTask task = new NotifyTask(context2.getPackageName(), id, notification);
            synchronized (NotificationManagerCompat.e) {
                SideChannelManager manager2 = NotificationManagerCompat.f;
                if (manager2 == null) {
                    manager2 = new SideChannelManager(context2.getApplicationContext());
                    NotificationManagerCompat.f = manager2;
                }
                manager2.handler.obtainMessage(0, task).sendToTarget();
            }
            managerCompat.a.cancel(null, id);
        } else {
            managerCompat.a.notify(null, id, notification);
        }
    }

    public Notification buildOpenNotification(PendingIntent intent) {
        NotificationBuilder builder = new NotificationBuilder(context, "openclaw.chat.replies");
        builder.notification.icon = 2131689475;
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(LocalizedStringsKt.getAppString("OpenClaw"));
        builder.contentText = NotificationBuilder.limitCharSequenceLength(LocalizedStringsKt.getAppString("Chat"));
        builder.contentIntent = intent;
        builder.showWhen = true;
        Notification notification = builder.build();
        notification.getClass();
        return notification;
    }

    public NotificationAction buildReplyAction(ChatKey key) {
        Context context = this.context;
        context.getClass();
        Intent intent = new Intent().setClass(context, ConversationReplyReceiver.class)
                .setAction("ai.openclaw.app.action.REPLY_CONVERSATION_NOTIFICATION")
                .setData(ChatIntents.dataUri("reply", key));
        intent.getClass();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, ChatIntents.withExtras(intent, key), 1241513984);
        HashSet<String> allowedDataTypes = new HashSet<>();
        Bundle extras = new Bundle();
        String hint = LocalizedStringsKt.getAppString("Reply to OpenClaw\u2026");
        ReplyInput replyInput = new ReplyInput(hint, extras, allowedDataTypes);
        String title = LocalizedStringsKt.getAppString("Reply");
        Bundle actionExtras = new Bundle();
        CharSequence styledTitle = NotificationBuilder.limitCharSequenceLength(title);
        List<ReplyInput> inputsList = new ArrayList<>();
        inputsList.add(replyInput);
        List<ReplyInput> filteredList = new ArrayList<>();
        List<ReplyInput> allList = new ArrayList<>();
        for (ReplyInput ri : inputsList) {
            ri.getClass();
            allList.add(ri);
        }
        if (!filteredList.isEmpty()) filteredList.toArray(new ReplyInput[filteredList.size()]);
        ReplyInput[] allArr = allList.isEmpty() ? null : allList.toArray(new ReplyInput[allList.size()]);
        return new NotificationAction(null, styledTitle, pendingIntent, actionExtras, allArr, 1);
    }

    /** The bubble of a chat notification: the conversation opened by [intent], with the app's icon. */
    public Notification.BubbleMetadata bubbleFor(PendingIntent intent) {
        return new Notification.BubbleMetadata.Builder(intent, Icon.createWithResource(context, 2131689472)).build();
    }

    public void showChatFailure(ChatKey key) {
        if (Build.VERSION.SDK_INT >= 33 && Build.VERSION.SDK_INT >= 33) {
            Context context = this.context;
            if (ContextCompat.d(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                return;
            }
        }
        createChannel();
        publishShortcut(key);
        NotificationManager manager = getNotificationManager();
        String tag = "openclaw.chat." + StringsKt.i0(24, ChatIntents.toList(Arrays.copyOf(new String[]{key.gatewayId, key.agentId, key.sessionKey}, 3)));
        Context context = this.context;
        Intent intent = ChatIntents.launchIntent(context, key);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 201326592);
        pendingIntent.getClass();
        NotificationBuilder builder = createChatBuilder(key, pendingIntent);
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(LocalizedStringsKt.getAppString("OpenClaw"));
        builder.contentText = NotificationBuilder.limitCharSequenceLength(LocalizedStringsKt.getAppString("Chat failed"));
        NotificationAction action = buildReplyAction(key);
        builder.actions.add(action);
        builder.publicVersion = buildOpenNotification(pendingIntent);
        Notification notification = builder.build();
        notification.getClass();
        manager.notify(tag, 1, notification);
    }

    public ChatNotifier(Context context, boolean unchecked) {
        this.context = context;
    }

    public static final PendingIntent buildMainActivityPendingIntent(Context context, int requestCode) {
        context.getClass();
        Intent intent = new Intent(context, MainActivity.class);
        // 0x24000000 is FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP, so an existing
        // MainActivity is brought forward rather than duplicated.
        intent.setFlags(603979776);
        // 0x0C000000 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE. The requestCode tells separate
        // pending intents apart.
        PendingIntent result = PendingIntent.getActivity(context, requestCode, intent, 201326592);
        result.getClass();
        return result;
    }
}
