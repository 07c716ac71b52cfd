/*
 * Static helpers that build Notification.MessagingStyle.Message objects from text, a timestamp and
 * a Person, and copy extra values into a message.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Bundle;

public abstract class MessagingStyleHelper {

    public static android.app.Notification.MessagingStyle.Message createMessage(CharSequence charSequence, long timestamp, Person person) {
        return new Notification.MessagingStyle.Message(charSequence, timestamp, person);
    }

    public static void addExtras(Notification.MessagingStyle.Message message, Bundle bundle) {
        // putAll writes every entry of bundle into the message's own extras, replacing values
        // under keys that already exist there.
        message.getExtras().putAll(bundle);
    }
}
