package ai.openclaw.app

import android.app.NotificationManager
import android.app.RemoteInput
import android.os.Bundle
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.gateway.GatewayStandIn
import unnamed.ChatKey
import unnamed.ChatNotifier
import unnamed.ReplyInput
import unnamed.idle
import unnamed.localEndpoint
import unnamed.operatorParams
import unnamed.await
import unnamed.pairWith
import unnamed.withGateway

/** An inline reply typed into a chat notification goes out as chat.send and updates that notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ConversationReplyReceiverTest {
    private val app get() = RuntimeEnvironment.getApplication() as NodeApp

    @Test
    fun replyIsSentToTheSessionAndItsNotificationCancelled() = runBlocking {
        val gateway = GatewayStandIn("secret")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val repo = app.obtainRepository(true)
        val endpoint = localEndpoint(port)
        try {
            repo.connect(endpoint, operatorParams("secret", "op-1"), 5000)
            shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            val notifier = ChatNotifier(app)

            // A reply for another gateway's conversation is not sent: its notification shows the failure.
            reply(notifier, ChatKey("elsewhere", "main", "agent:main:other", "c1"), "hello")
            await { notifications.allNotifications.size == 1 }
            assertEquals("Chat failed", notifications.allNotifications[0].extras.getCharSequence("android.text").toString())

            val key = ChatKey(endpoint.stableId, "main", "agent:main:work", "c2")
            notifier.showChatFailure(key)
            await { notifications.allNotifications.size == 2 }
            reply(notifier, key, "  on my way ")
            // Sent: the conversation's notification is cancelled, the other one stays.
            await { notifications.allNotifications.size == 1 }
            val history = JSONObject(repo.sendRequest(repo.currentScope(), "chat.history", """{"sessionKey":"agent:main:work"}""", 5000))
            val first = history.getJSONArray("messages").getJSONObject(0)
            assertEquals("on my way", first.getJSONArray("content").getJSONObject(0).getString("text"))
            assertTrue(first.getString("idempotencyKey").startsWith("android-notification-reply-"))
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }

    /** The app had ended: the reply starts a process that has not connected yet, which connects to the saved gateway and sends it. */
    @Test
    fun replyInAProcessStartedForItGoesOutOverTheSavedGateway() = withGateway { gateway ->
        app.pairWith(gateway)
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val notifier = ChatNotifier(app)
        val key = ChatKey(localEndpoint(gateway.port()).stableId, "ops", "agent:ops:work", "c3")
        notifier.showChatFailure(key)
        try {
            reply(notifier, key, "on my way")
            // Sent: the conversation's notification is cancelled (a failure would show "Chat failed" on it).
            await { notifications.allNotifications.isEmpty() }
            assertEquals("agent:ops:work", gateway.lastChatSend().getString("sessionKey"))
        } finally {
            app.obtainRepository(true).disconnect()
        }
    }

    /** The node service starts in that process too: a reply while the service's connect is on its way waits for it, not failing nor connecting again. */
    @Test
    fun replyWhileTheNodeServiceConnectsGoesOutOverItsConnection() = withGateway { gateway ->
        app.pairWith(gateway)
        val key = ChatKey(localEndpoint(gateway.port()).stableId, "ops", "agent:ops:work", "c3")
        val hello = gateway.holdNext("connect")
        Robolectric.buildService(NodeForegroundService::class.java).create().startCommand(0, 1)
        val repo = app.obtainRepository(true)
        await { repo.statusText.value == "Connecting…" }
        try {
            reply(ChatNotifier(app), key, "on my way")
            Thread.sleep(500) // the reply is on its way before the hello comes
            hello.complete(null)
            await { gateway.lastChatSend() != null }
            assertEquals("agent:ops:work", gateway.lastChatSend().getString("sessionKey"))
        } finally {
            repo.disconnect()
        }
    }

    /** Fires the notification's Reply action with [text] typed in, as the system does. */
    private fun reply(notifier: ChatNotifier, key: ChatKey, text: String) {
        val intent = shadowOf(notifier.buildReplyAction(key).actionIntent).savedIntent
        RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder(ReplyInput.RESULT_KEY).build()), intent,
            Bundle().apply { putCharSequence(ReplyInput.RESULT_KEY, text) })
        app.sendBroadcast(intent)
        idle()
    }
}
