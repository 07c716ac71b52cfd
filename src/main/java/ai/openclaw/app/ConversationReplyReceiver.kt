package ai.openclaw.app

import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import unnamed.ChatIntents
import unnamed.ReplyInput
import unnamed.ReplyNotificationCanceller

/**
 * Takes the inline reply typed into a chat notification (ChatNotifier.buildReplyAction) and sends
 * it to that notification's session; ReplyNotificationCanceller then updates the notification.
 */
class ConversationReplyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_REPLY) return
        val app = context.applicationContext as? NodeApp ?: return
        val entity = ChatIntents.entityOf(intent) ?: return
        val replyText = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(ReplyInput.RESULT_KEY)?.toString()
        // The broadcast stays alive until ReplyNotificationCanceller finishes it.
        val pendingResult = goAsync()
        @Suppress("UNCHECKED_CAST")
        val send = ReplyNotificationCanceller(entity, context, this, pendingResult, app, replyText, null) as suspend () -> Any?
        app.appScope.launch { send() }
    }

    companion object {
        const val ACTION_REPLY = "ai.openclaw.app.action.REPLY_CONVERSATION_NOTIFICATION"
    }
}
