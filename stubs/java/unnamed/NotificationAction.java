// Stand-in for androidx.core.app.NotificationCompat.Action (renamed): hands on to the framework's
// Notification.Action.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public final IconCompat icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final ReplyInput[] remoteInputs;
    public final int semanticAction;

    public NotificationAction(IconCompat icon, CharSequence title, PendingIntent actionIntent, Bundle extras, ReplyInput[] remoteInputs, int semanticAction) {
        this.icon = icon;
        this.title = NotificationBuilder.limitCharSequenceLength(title);
        this.actionIntent = actionIntent;
        this.extras = extras != null ? extras : new Bundle();
        this.remoteInputs = remoteInputs;
        this.semanticAction = semanticAction;
    }

    /**
     * Generated replies are always allowed here, where NotificationCompat.Action keeps a
     * per-action flag; contextual and shows-user-interface flags are never set.
     */
    public Notification.Action toAction(Context context) {
        Notification.Action.Builder builder = new Notification.Action.Builder(icon != null ? icon.toIcon(context) : null, title, actionIntent)
            .addExtras(extras)
            .setAllowGeneratedReplies(true)
            .setSemanticAction(semanticAction);
        if (remoteInputs != null) {
            for (ReplyInput input : remoteInputs) {
                builder.addRemoteInput(input.toRemoteInput());
            }
        }
        return builder.build();
    }
}
