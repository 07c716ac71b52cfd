package ai.openclaw.app

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.res.Configuration
import android.content.pm.ShortcutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import unnamed.ChatIntents
import unnamed.ChatKey
import unnamed.await
import unnamed.connectTo
import unnamed.idle
import unnamed.localEndpoint
import unnamed.openSession
import unnamed.operatorParams
import unnamed.waitFor
import unnamed.withGateway

/** A chat reply that ends while the app is in the background is posted as a conversation notification (its streamed text when the final's message has none) with its shortcut (a tap opens that conversation, also with the activity gone or built again as the phone turns, but not again when Recents reopens the task); in the foreground it is not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class BackgroundReplyTest {
    @Test
    fun replyInTheBackgroundIsNotifiedWithAnInlineReply() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val gateway = GatewayStandIn("tok")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val repo = controller.get().viewModel.currentSession()
        val endpoint = localEndpoint(port)
        // The gateway is the saved one, whose conversations a tap opens.
        runBlocking { controller.get().viewModel.saveGatewayConfig("127.0.0.1", port.toString(), "tok", null, false) }
        val params = operatorParams("tok")
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        try {
            runBlocking(Dispatchers.Default) {
                repo.connect(endpoint, params, 5000)
                // In the foreground (another session, so another notification tag): nothing is posted.
                val first = repo.sendChat("hello", null, "agent:main:work")
                withTimeout(30_000) { repo.chatRuns.first { it[first]?.state == "final" } }
                // Events and replies are read in order: once a later call is answered, the final's handling is over.
                repo.sendRequest(repo.currentScope(), "sessions.list", "{}", 5000)
            }

            controller.pause().stop()
            // Its final's message has no text part: the reply is the text streamed in the deltas.
            gateway.finalWithoutText()
            runBlocking(Dispatchers.Default) {
                val second = repo.sendChat("later", null)
                withTimeout(30_000) { repo.chatRuns.first { it[second]?.state == "final" } }
            }
            // The notification is posted right after the run's final state, on the gateway's event thread.
            val deadline = System.currentTimeMillis() + 30_000
            while (posted.allNotifications.none { it.channelId == "openclaw.chat.replies" } && System.currentTimeMillis() < deadline) Thread.sleep(10)
            val note = posted.allNotifications.single { it.channelId == "openclaw.chat.replies" }
            assertTrue(note.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("You said: later"))
            assertEquals("Reply", note.actions.single().title.toString())
            assertTrue(note.actions.single().remoteInputs.isNotEmpty())
            // A final of two text parts shows them a line apart, not run together.
            gateway.replyWithToolCall(org.json.JSONObject().put("type", "text").put("text", "Sure."))
            runBlocking(Dispatchers.Default) {
                val third = repo.sendChat("again", null)
                withTimeout(30_000) { repo.chatRuns.first { it[third]?.state == "final" } }
            }
            assertTrue(waitFor { posted.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("Sure.\nYou said: again") } })
            // Its small icon and its shortcut's icon are resources of the app (the numbers the code names).
            assertTrue(note.smallIcon.loadDrawable(app) != null && app.getDrawable(2131689472) != null)
            // It comes with its conversation's long-lived dynamic shortcut.
            val shortcut = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single()
            assertEquals(note.shortcutId, shortcut.id)
            assertTrue(shortcut.id.startsWith("openclaw-chat-") && shortcut.isLongLived)
            // Its person is the app, a bot (not a person marked important).
            assertTrue(shortcut.persons.single().let { it.name == "OpenClaw" && it.isBot && !it.isImportant })
            // A tap on it, with the chat on another session, opens the notified conversation.
            repo.openSession("agent:main:other", null)
            val tap = shadowOf(note.contentIntent).savedIntent
            controller.newIntent(tap)
            assertTrue(waitFor { repo.sessionKey() == tap.getStringExtra(ChatIntents.EXTRA_SESSION_KEY) })
            // So does a tap while the activity is gone: it starts a new one.
            controller.destroy()
            repo.openSession("agent:main:other", null)
            val started = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
            assertTrue(waitFor { repo.sessionKey() == tap.getStringExtra(ChatIntents.EXTRA_SESSION_KEY) })
            // The started activity is shown: the repository is in the foreground (no late bind from its start set it back).
            idle()
            assertTrue(repo.foreground)
            // After Back, Recents starts the task again with that intent, marked as from history: the chat stays where it is.
            started.pause().stop().destroy()
            repo.openSession("agent:main:other", null)
            Robolectric.buildActivity(MainActivity::class.java, Intent(tap).addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)).setup()
            idle()
            assertEquals("agent:main:other", repo.sessionKey())
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }

    /** A tap the phone turns on before it is handled (the activity built again over the same view model) opens its conversation. */
    @Test
    fun aTapThePhoneTurnsOnBeforeItIsHandledOpensItsConversation() = withGateway { gateway ->
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val vm = controller.get().viewModel
        vm.connectTo(gateway)
        await { vm.isGatewayConnected.value }
        controller.newIntent(ChatIntents.launchIntent(vm.app, ChatKey(vm.gatewayId.value, "main", "agent:main:work", "c1")))
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertTrue(waitFor { vm.currentSession().sessionKey() == "agent:main:work" })
        vm.currentSession().disconnect()
    }

    /** A text shared from another app opens a second activity, in that app's task; the app's own activity, switched back to as that one stops, is in the foreground. */
    @Test
    fun aReplyWhileTheAppIsShownAgainAfterAShareIntoItIsNotNotified() = withGateway { gateway ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val own = Robolectric.buildActivity(MainActivity::class.java).setup()
        own.get().viewModel.connectTo(gateway)
        await { own.get().viewModel.isGatewayConnected.value }
        own.pause().stop()
        val shared = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look")).setup()
        shared.pause()
        own.restart().start().resume()
        shared.stop()
        val repo = own.get().viewModel.currentSession()
        runBlocking(Dispatchers.Default) {
            val run = repo.sendChat("hello", null)
            withTimeout(30_000) { repo.chatRuns.first { it[run]?.state == "final" } }
            repo.sendRequest(repo.currentScope(), "sessions.list", "{}", 5000)
        }
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.none { it.channelId == "openclaw.chat.replies" })
    }

    /** The app left at its start while the start's repository bind (on a background thread) hands the foreground flag on: a reply then is notified. */
    @Test
    fun aReplyAfterTheAppIsLeftWhileItsStartsBindIsOnItsWayIsNotified() = withGateway { gateway ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val runtime = app.runtime.value
        // The bind has read the flag (shown) and is held at the node runtime while the user leaves the app.
        val controller = synchronized(runtime.talkLock) {
            Robolectric.buildActivity(MainActivity::class.java).setup().also { started ->
                await { app.obtainRepository(true).foreground }
                started.pause().stop()
            }
        }
        val vm = controller.get().viewModel
        await { vm.activeSessionState.value != null }
        vm.connectTo(gateway)
        await { vm.isGatewayConnected.value }
        val repo = vm.currentSession()
        runBlocking(Dispatchers.Default) {
            val run = repo.sendChat("hello", null)
            withTimeout(30_000) { repo.chatRuns.first { it[run]?.state == "final" } }
        }
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(waitFor { posted.allNotifications.any { it.channelId == "openclaw.chat.replies" } })
    }
}
