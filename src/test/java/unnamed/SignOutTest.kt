package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import ai.openclaw.app.NodeForegroundService
import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import stubs.gateway.GatewayStandIn

/**
 * The settings home's Sign Out card from the app's start: the gateway is disconnected and onboarding shows again, which pairs anew;
 * a draft typed on the gateway signed out of is not in the composer of the gateway paired next, and a tap on its chat notification
 * opens none of its sessions there (before it, a reply typed into the notification goes to its session and takes it down). Sign Out stops the node service and talk mode, and a new process connects not to the gateway signed out of.
 * A Skill Workshop request, a chat send or a model pick that Sign Out cut off leaves no failure on the page of the gateway paired again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class SignOutTest {
    @Test
    fun signOutDisconnectsAndReturnsToOnboarding() = withGateway { gateway ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val activity = startOnboarded()
        val root = activity.root()
        fun texts() = root.texts()
        val vm = activity.viewModel
        vm.connectTo(gateway)
        waitFor { vm.isGatewayConnected.value }
        assertTrue(vm.isGatewayConnected.value)

        root.click("Settings")
        await { texts().contains("Sign Out") }
        root.click("Sign Out")
        waitFor { !vm.isGatewayConnected.value && !app.prefs.onboardingCompleted.value }

        assertFalse(vm.isGatewayConnected.value)
        assertFalse(app.prefs.onboardingCompleted.value)
        assertFalse("${texts()}", texts().contains("Sign Out"))

        // Pairing again with a setup code, whose connect is through before the screen is drawn again (a gateway that answers at
        // once): the flow still goes on from the gateway's answer.
        root.click("Continue")
        root.click("Enter setup code")
        root.type(gateway.setupCode())
        assertTrue(root.semantics().first { it.text() == "Use setup code" }.performClick())
        val repository = app.obtainRepository(true)
        val deadline = System.currentTimeMillis() + 30_000
        while (!repository.connectedFlow.value && System.currentTimeMillis() < deadline) Thread.sleep(20)
        await { texts().contains("Choose device permissions") }
    }

    @Test
    fun aDraftTypedOnTheGatewaySignedOutOfIsNotInTheNextGatewaysComposer() = withGateway { a ->
        withGateway { b ->
            b.addMessage("main", JSONObject().put("role", "user").put("content", "hello from B").put("timestamp", 1000))
            val app = RuntimeEnvironment.getApplication() as NodeApp
            val root = startInChat(a).root()
            root.type("draft for A")
            signOutAndPair(root, b, app)
            assertFalse("${root.texts()}", root.texts().contains("draft for A"))
        }
    }

    @Test
    fun aChatNotificationOfTheGatewaySignedOutOfOpensNoSessionOnTheNext() = withGateway { a ->
        withGateway { b ->
            b.addMessage("main", JSONObject().put("role", "user").put("content", "hello from B").put("timestamp", 1000))
            val app = RuntimeEnvironment.getApplication() as NodeApp
            val controller = Robolectric.buildActivity(MainActivity::class.java)
            val note = replyNotifiedInTheBackground(app, controller, a)
            val root = controller.get().root()
            val repo = app.obtainRepository(true)
            controller.start().resume()
            signOutAndPair(root, b, app)
            // A tap on A's notification under B opens none of A's sessions on B.
            controller.newIntent(shadowOf(note.contentIntent).savedIntent)
            idle()
            assertEquals("main", repo.sessionKey())
        }
    }

    /** Before any Sign Out: a reply typed into a chat notification goes to that notification's session, and the notification goes. */
    @Test
    fun aChatNotificationsInlineReplyIsSentToItsSessionAndRemovesIt() = withGateway { a ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val note = replyNotifiedInTheBackground(app, Robolectric.buildActivity(MainActivity::class.java), a)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        val intent = shadowOf(note.actions.single().actionIntent).savedIntent
        RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder(ReplyInput.RESULT_KEY).build()), intent,
            Bundle().apply { putCharSequence(ReplyInput.RESULT_KEY, "on my way") })
        app.sendBroadcast(intent)
        await { a.lastChatSend()?.optString("message") == "on my way" && posted.allNotifications.isEmpty() }
        assertEquals("agent:main:work", a.lastChatSend().getString("sessionKey"))
    }

    /** The same tap in a new process, while onboarding shows after the Sign Out: the gateway paired next opens on its own main chat. */
    @Test
    fun aChatNotificationOfTheGatewaySignedOutOfTappedInANewProcessOpensNoSessionOnTheNext() = withGateway { a ->
        withGateway { b ->
            b.addMessage("main", JSONObject().put("role", "user").put("content", "hello from B").put("timestamp", 1000))
            val first = RuntimeEnvironment.getApplication() as NodeApp
            val before = startConnected(a).root()
            before.click("Settings")
            before.click("Sign Out")
            await { !first.prefs.onboardingCompleted.value }
            first.appScope.cancel()
            val app = first.restart()
            val tap = ChatIntents.launchIntent(app, ChatKey(localEndpoint(a.port()).stableId, "main", "agent:main:work", "c1"))
            val root = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get().root()
            pair(root, b, app)
            assertEquals("main", app.obtainRepository(true).sessionKey())
        }
    }

    @Test
    fun signOutStopsTheNodeService() = withGateway { a ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.pairWith(a)
        val root = startApp().root()
        await { shadowOf(app).peekNextStartedService() != null }
        root.click("Settings")
        root.click("Sign Out")
        assertEquals(NodeForegroundService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
    }

    @Test
    fun aNotificationReplyInANewProcessAfterSignOutConnectsNotToTheGatewaySignedOutOf() = withGateway { a ->
        val first = RuntimeEnvironment.getApplication() as NodeApp
        val root = startConnected(a).root()
        root.click("Settings")
        root.click("Sign Out")
        await { !first.prefs.onboardingCompleted.value }
        first.appScope.cancel()
        val app = first.restart()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val key = ChatKey(localEndpoint(a.port()).stableId, "main", "agent:main:work", "c1")
        val intent = shadowOf(ChatNotifier(app).buildReplyAction(key).actionIntent).savedIntent
        RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder(ReplyInput.RESULT_KEY).build()), intent,
            Bundle().apply { putCharSequence(ReplyInput.RESULT_KEY, "on my way") })
        app.sendBroadcast(intent)
        // The reply is not sent: its notification shows the failure.
        await { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
        assertTrue(a.lastChatSend() == null && !app.obtainRepository(true).connected)
    }

    /** Talk mode on in the on-device loop (a gateway with no realtime relay): Sign Out stops it listening. */
    @Test
    fun signOutEndsTalkMode() = withGateway { a ->
        val app = RuntimeEnvironment.getApplication() as NodeApp
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        a.setRealtimeTalk(null, false)
        val root = startConnected(a).root()
        val talk = app.obtainRepository(true).views.talk
        app.obtainRepository(true).setVoiceMode(VoiceMode.TalkMode, true)
        await { talk.listening.value }
        root.click("Settings")
        root.click("Sign Out")
        await { !app.prefs.onboardingCompleted.value }
        assertFalse(talk.listening.value || talk.listeningRequested.value)
    }

    /** A Skill Workshop list load or draft inspection that Sign Out cut off shows no failure on the page of the gateway paired again. */
    @Test
    fun aWorkshopLoadThatSignOutEndsLeavesNoFailureOnThePagePairedAgain() = withGateway { a -> signOutWhileTheWorkshopWaits(a, "skills.proposals.list", "Refresh") }

    @Test
    fun aDraftInspectionThatSignOutEndsLeavesNoFailureOnThePagePairedAgain() = withGateway { a -> signOutWhileTheWorkshopWaits(a, "skills.proposals.inspect", "Open") }

    @Test
    fun aSendThatSignOutEndsLeavesNoFailureOnTheChatPairedAgain() = withGateway { a ->
        a.addMessage("main", JSONObject().put("role", "user").put("content", "hello from B").put("timestamp", 1000))
        val root = startInChat(a).root()
        val held = a.holdNext("chat.send")
        root.type("hello")
        root.click("Send")
        await { held.numberOfDependents > 0 }
        signOutAndPair(root, a, RuntimeEnvironment.getApplication() as NodeApp)
        idle()
        assertTrue("${root.texts()}", root.texts().none { "closed by client" in it })
    }

    @Test
    fun aModelPickThatSignOutEndsLeavesNoFailureOnTheChatPairedAgain() = withGateway { a ->
        a.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        a.addMessage("main", JSONObject().put("role", "user").put("content", "hello from B").put("timestamp", 1000))
        val root = startInChat(a).root()
        val held = a.holdNext("sessions.patch")
        root.click("Model")
        await { root.texts().contains("GPT X") }
        root.click("GPT X")
        root.click("Close")
        await { held.numberOfDependents > 0 }
        signOutAndPair(root, a, RuntimeEnvironment.getApplication() as NodeApp)
        idle()
        assertTrue("${root.texts()}", root.texts().none { "closed by client" in it })
    }

    /** On the Skill Workshop, [tap]'s [method] is held when Sign Out comes; [a] paired again, its page shows no failure while its load runs. */
    /** Connects [controller]'s activity to [a], then a reply on agent:main:work ends while the app is in the background: its chat notification. */
    private fun replyNotifiedInTheBackground(app: NodeApp, controller: ActivityController<MainActivity>, a: GatewayStandIn): Notification {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        app.prefs.onboardingCompleted.value = true
        controller.setup()
        idle()
        val vm = controller.get().viewModel
        vm.connectTo(a)
        await { vm.isGatewayConnected.value }
        controller.pause().stop()
        val repo = app.obtainRepository(true)
        runBlocking(Dispatchers.Default) {
            val run = repo.sendChat("plan the week", null, "agent:main:work")
            withTimeout(30_000) { repo.chatRuns.first { it[run]?.state == "final" } }
        }
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        return await("notification") { posted.allNotifications.firstOrNull { it.channelId == "openclaw.chat.replies" } }
    }

    private fun signOutWhileTheWorkshopWaits(a: GatewayStandIn, method: String, tap: String) {
        a.addSkillProposal(JSONObject().put("id", "p1").put("title", "A draft").put("status", "pending"))
        a.addMessage("main", JSONObject().put("role", "user").put("content", "hello from B").put("timestamp", 1000))
        val root = startConnected(a).root()
        root.click("Settings")
        root.click("Updates")
        root.waitForText("A draft")
        val held = a.holdNext(method)
        root.click(tap)
        await { held.numberOfDependents > 0 }
        root.click("Back")
        signOutAndPair(root, a, RuntimeEnvironment.getApplication() as NodeApp)
        a.holdNext("skills.proposals.list")
        root.click("Settings")
        root.click("Updates")
        val shown = root.waitUntil { "Refreshing" in it }
        assertTrue("$shown", "Refreshing" in shown && "closed by client" !in shown)
    }

    /** Sign Out, then [b] paired through its setup code, and its main chat (holding "hello from B") open. */
    private fun signOutAndPair(root: AndroidOwner, b: GatewayStandIn, app: NodeApp) {
        root.click("Settings")
        root.click("Sign Out")
        pair(root, b, app)
    }

    /** From the onboarding's welcome, [b] paired through its setup code, and its main chat (holding "hello from B") open. */
    private fun pair(root: AndroidOwner, b: GatewayStandIn, app: NodeApp) {
        root.click("Continue")
        root.click("Enter setup code")
        root.type(b.setupCode())
        root.click("Use setup code")
        await { root.texts().contains("Choose device permissions") }
        root.click("Continue")
        await { app.prefs.onboardingCompleted.value }
        root.click("Chat")
        root.waitForText("hello from B")
    }
}
