// Stand-in for androidx.core.app.NotificationCompat.MessagingStyle.Message (renamed): text, time and sender.
package unnamed;

public final class ConversationMessage {
    public final CharSequence text;
    public final long timestamp;
    public final PersonInfo person;

    public ConversationMessage(CharSequence text, long timestamp, PersonInfo person) {
        this.text = text;
        this.timestamp = timestamp;
        this.person = person;
    }
}
