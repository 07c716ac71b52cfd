/*
 * Sends a reply typed into a chat notification, then updates that notification, finishing the
 * broadcast's PendingResult when done. The first run builds a request key and passes a
 * SendReplyTask and a TimeoutHandler to sendWithTimeout with a 5000 ms limit. That call may
 * suspend, and the started flag makes the next run take its result. A true result cancels the chat
 * notification; anything else shows a failure notice for the chat.
 */
package unnamed

import ai.openclaw.app.ConversationReplyReceiver
import ai.openclaw.app.NodeApp
import android.content.BroadcastReceiver
import android.content.Context
import java.util.Objects

class ReplyNotificationCanceller(
    val entity: ChatKey,
    val appContext: Context,
    val receiver: ConversationReplyReceiver,
    val pendingResult: BroadcastReceiver.PendingResult,
    val app: NodeApp,
    val replyText: String?,
    completion: Resumable?,
) : q28(1, completion), UnaryFunction {
    var started = false

    override fun invoke(continuation: Any?): Any? {
        val completion = continuation as Resumable
        val app = this.app
        val replyText = this.replyText
        return ReplyNotificationCanceller(entity, appContext, receiver, pendingResult, app, replyText, completion)
            .r(UnitValue.INSTANCE)
    }

    /**
     * Errors raised inside the try blocks finish pendingResult before being rethrown.
     */
    override fun r(result: Any?): Any? {
        var outcome = result
        val entity = this.entity
        val sessionKey = entity.sessionKey
        val agentId = entity.agentId
        val gatewayId = entity.gatewayId
        val resumed = started
        val pendingResult = this.pendingResult
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultChecks.throwOnFailure(outcome)
            } catch (e: Throwable) {
                // A failure delivered on resume still finishes the broadcast before it is
                // rethrown.
                pendingResult.finish()
                throw e
            }
        } else {
            ResultChecks.throwOnFailure(outcome)
            try {
                // The key is built from the gateway, agent, session and conversation ids; the
                // notification tag below leaves out the conversation id.
                val requestKey = "android-notification-reply-" +
                    TextOps.take(24, ChatIntents.toList(*arrayOf(gatewayId, agentId, sessionKey, entity.conversationId)))
                // One SendState is shared by the send task and the timeout task.
                val state = SendState()
                val sendTask = SendReplyTask(app, state, entity, replyText, requestKey, null)
                val timeoutTask = TimeoutHandler(state, requestKey, null, 5)
                // Set before the call so that a suspension resumes through the branch above.
                started = true
                outcome = sendWithTimeout(5000L, sendTask, timeoutTask, this)
            } catch (e: Throwable) {
                pendingResult.finish()
                throw e
            }
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (outcome == suspended) {
                return suspended
            }
        }
        val sent: Boolean
        val notifications: ChatNotifier
        try {
            // The completed value must be a Boolean; any other type throws and finishes the
            // broadcast.
            sent = outcome as Boolean
            notifications = ChatNotifier(Objects.requireNonNull(appContext.applicationContext))
        } catch (e: Throwable) {
            pendingResult.finish()
            throw e
        }
        try {
            // The tag uses the same helpers as the request key, with notification id 1.
            if (sent) {
                notifications.getNotificationManager().cancel(
                    "openclaw.chat." + TextOps.take(24, ChatIntents.toList(*arrayOf(gatewayId, agentId, sessionKey))),
                    1,
                )
            } else {
                notifications.showChatFailure(entity)
            }
        } catch (e: Throwable) {
            // Notification update failures are ignored.
        }
        // Reached after either outcome, including when the notification update itself failed.
        pendingResult.finish()
        return UnitValue.INSTANCE
    }
}
