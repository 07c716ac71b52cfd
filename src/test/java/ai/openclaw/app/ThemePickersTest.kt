package ai.openclaw.app

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AccessibilityAction
import unnamed.AndroidOwner
import unnamed.ChatIntents
import unnamed.ChatKey
import unnamed.ProgressUtils
import unnamed.RowDensity
import unnamed.SemanticsActions
import unnamed.StartScreen
import unnamed.await
import unnamed.connectTo
import unnamed.gatewayCall
import unnamed.idle
import unnamed.root
import unnamed.startApp
import unnamed.startConnected
import unnamed.texts
import unnamed.waitFor
import unnamed.withGateway

/** Settings -> Theme: the input-bar and start-page rows open their options; a pick stores the setting and the row shows it;
 * the system Back closes open options, then goes back to the settings list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ThemePickersTest {
    private lateinit var app: NodeApp
    private lateinit var activity: MainActivity
    private lateinit var root: AndroidOwner

    private fun texts() = root.texts()

    private fun click(text: String) {
        assertTrue("$text in ${texts()}", root.semantics().filter { it.text() == text || it.text().startsWith("$text, ") }.any { it.performClick() })
        idle()
    }

    private fun stored() = activity.getSharedPreferences("openclaw.secure", Context.MODE_PRIVATE)

    @Before
    fun openThemePage() {
        app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        activity = startApp()
        root = activity.root()
        click("Settings")
        click("Theme")
    }

    @Test
    fun inputBarRowPicksTheComposerBarStyle() {
        assertTrue("${texts()}", texts().none { it == "\u7b80\u7ea6" })
        click("\u8f93\u5165\u680f")
        click("\u7b80\u7ea6")
        assertEquals("simple", stored().getString("chat.composerBarStyle", null))
        assertEquals(RowDensity.Simple, app.prefs.composerBarStyle.value)
        assertTrue("${texts()}", texts().any { it.startsWith("\u8f93\u5165\u680f") && it.contains("\u7b80\u7ea6") })
        // The open options close on the system Back, as a dropdown does; the Theme page stays.
        activity.onBackPressed()
        idle()
        assertTrue("${texts()}", texts().none { it == "\u7ecf\u5178" } && !activity.isFinishing)
        // The next Back goes to the settings list.
        activity.onBackPressed()
        idle()
        assertTrue("${texts()}", texts().contains("Phone Capabilities") && !activity.isFinishing)
    }

    /** The text-size slider dragged to 120% stores that size as the app's text scale, and the row reads 120%. */
    @Test
    fun theTextSizeSliderDraggedTo120PercentStoresThatSize() {
        val slider = root.semantics().firstOrNull { it.config.get(SemanticsActions.SET_PROGRESS) != null }
        assertTrue("no slider action on the page: ${texts()}", slider != null)
        @Suppress("UNCHECKED_CAST")
        ((slider!!.config.get(SemanticsActions.SET_PROGRESS) as AccessibilityAction).action as (Any?) -> Any?)(1.2f)
        idle()
        assertEquals(1.2f, stored().getFloat("appearance.textScale", 0f), 0.001f)
        assertEquals(1.2f, app.prefs.fontScale.value, 0.001f)
        assertTrue("${texts()}", texts().contains("120%"))
    }

    /** The text-size slider in the middle of a drag to 120% shows 120% before the drag ends (its thumb follows the finger). */
    @Test
    fun theTextSizeSliderShowsTheDraggedSizeBeforeTheDragEnds() {
        val slider = root.semantics().first { it.config.get(ProgressUtils.DRAG) != null }
        @Suppress("UNCHECKED_CAST")
        ((slider.config.get(ProgressUtils.DRAG) as AccessibilityAction).action as (Any?) -> Any?)(1.2f)
        idle()
        assertTrue("${texts()}", texts().contains("120%"))
    }

    @Test
    fun startPageRowPicksTheStartScreen() {
        click("\u542f\u52a8\u7b2c\u4e00\u9875")
        click("newChat")
        assertEquals("newChat", stored().getString("appearance.startupPage", null))
        assertEquals(StartScreen.NewChat, app.prefs.startScreen.value)
        assertTrue("${texts()}", texts().any { it.startsWith("\u542f\u52a8\u7b2c\u4e00\u9875") && it.contains("newChat") })
        // The next start, once connected, opens a new chat (the gateway's sessions.create), not the last one (main).
        withGateway { gateway ->
            val vm = startConnected(gateway).viewModel
            await { vm.sessionKey.value != "main" }
            // Only once: a reconnect starts no other chat; the chat stays the one session the gateway made.
            vm.disconnectGateway()
            await { !vm.isGatewayConnected.value }
            vm.refreshGatewayConnection()
            await { vm.isGatewayConnected.value }
            val listed = runBlocking(Dispatchers.Default) { vm.currentSession().gatewayCall("sessions.list", null) }.toString()
            assertEquals(listed, listOf(vm.sessionKey.value), Regex("session-\\d+").findAll(listed).map { it.value }.toList())
            // A start from a chat notification's tap, or from a share, stays on the chat it opens: no new chat takes its place.
            val tap = ChatIntents.launchIntent(app, ChatKey(vm.gatewayId.value, "main", "agent:main:tapped", null))
            val tapped = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
            await { tapped.viewModel.isGatewayConnected.value == true }
            // Replies are read in order: once a later call is answered, a new chat the start asked for has its session.
            runBlocking(Dispatchers.Default) { tapped.viewModel.currentSession().gatewayCall("sessions.list", null) }
            idle()
            assertEquals("agent:main:tapped", tapped.viewModel.sessionKey.value)
            // A file comes with it: staged in the composer of the chat the start opens.
            Robolectric.buildContentProvider(ChatAttachmentsTest.PickedFiles::class.java).create("test.picked")
            java.io.File(app.cacheDir, "photo.png").writeBytes(byteArrayOf(1, 2, 3))
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Shared at start")
                .putExtra(Intent.EXTRA_STREAM, android.net.Uri.parse("content://test.picked/photo.png"))
            // Handed on before the start's bind (on a background thread) has given the view model the repository: here, before onStart.
            val starting = Robolectric.buildActivity(MainActivity::class.java, share).create()
            await { starting.get().root().texts().contains("Shared at start") }
            val shared = starting.start().postCreate(null).resume().visible().get()
            await { shared.viewModel.isGatewayConnected.value == true }
            // The share is read off the main thread before the composer takes its text; then the round trip, as above.
            waitFor { shared.root().texts().containsAll(listOf("Shared at start", "photo.png")) }
            runBlocking(Dispatchers.Default) { shared.viewModel.currentSession().gatewayCall("sessions.list", null) }
            idle()
            assertTrue("${shared.root().texts()}", shared.root().texts().containsAll(listOf("Shared at start", "photo.png")))
        }
    }

    /** A start on New chat whose start page is set back to lastChat before the connect keeps the last chat, under its own title. */
    @Test
    fun aStartPageSetBackToLastChatBeforeTheConnectLeavesTheChatItsTitle() = withGateway { gateway ->
        click("\u542f\u52a8\u7b2c\u4e00\u9875")
        click("newChat")
        gateway.addMessage("main", org.json.JSONObject().put("role", "user").put("content", "hello"))
        activity = startApp()
        root = activity.root()
        val vm = activity.viewModel
        click("Settings")
        click("Theme")
        click("\u542f\u52a8\u7b2c\u4e00\u9875")
        click("lastChat")
        vm.connectTo(gateway)
        await { vm.isGatewayConnected.value }
        click("Chat")
        await { vm.messages.value.isNotEmpty() }
        runBlocking(Dispatchers.Default) { vm.currentSession().gatewayCall("sessions.patch", kotlinx.serialization.json.buildJsonObject { put("key", "main"); put("label", "Week plans") }) }
        vm.refreshSessions()
        await { vm.sessions.value.any { it.label == "Week plans" } }
        assertTrue("${texts()}", waitFor { texts().contains("Week plans") && !texts().contains("New chat") })
        assertEquals("main", vm.sessionKey.value)
    }
}
