// Stand-in for androidx.core.app.NotificationCompat.MessagingStyle (renamed): the user, title, group flag and
// messages, handed on as a framework Notification.MessagingStyle.
package unnamed;

import android.app.Notification;

import java.util.ArrayList;

public final class ConversationStyle {
    public final PersonInfo user;
    public CharSequence conversationTitle;
    public Boolean groupConversation;
    public final ArrayList<ConversationMessage> messages = new ArrayList<>();

    public ConversationStyle(PersonInfo user) {
        this.user = user;
    }

    public Notification.MessagingStyle toStyle() {
        Notification.MessagingStyle style = new Notification.MessagingStyle(user.toPerson());
        style.setConversationTitle(conversationTitle);
        if (groupConversation != null) {
            style.setGroupConversation(groupConversation);
        }
        for (ConversationMessage message : messages) {
            style.addMessage(new Notification.MessagingStyle.Message(message.text, message.timestamp, message.person == null ? null : message.person.toPerson()));
        }
        return style;
    }
}
