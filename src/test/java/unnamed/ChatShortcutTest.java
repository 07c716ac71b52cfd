package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Conversation shortcuts: a chat notification comes with the conversation's dynamic shortcut. */
@RunWith(RobolectricTestRunner.class)
public class ChatShortcutTest {
    @Test
    public void aChatNotificationPushesItsConversationShortcut() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        new ChatNotifier(app).showChatFailure(new ChatKey("gw", "main", "agent:main:work", "c1"));

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(1, shortcuts.size());
        ShortcutInfo shortcut = shortcuts.get(0);
        assertEquals(posted.get(0).getShortcutId(), shortcut.getId());
        assertTrue(shortcut.getId().startsWith("openclaw-chat-"));
        assertTrue(shortcut.isLongLived());
    }
}
