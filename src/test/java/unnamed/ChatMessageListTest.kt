package unnamed

import ai.openclaw.app.NodeApp
import android.app.Activity
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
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

/** The chat screen's inside (issue #13): the composer bar sends, the message list shows the transcript. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ChatMessageListTest {
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun composerSendsAndTheListShowsTheTranscript() {
        val vm = NodeViewModel(RuntimeEnvironment.getApplication() as NodeApp, SavedStateHandle())
        val gateway = GatewayStandIn("tok")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val repo = vm.currentSession()
        val endpoint = GatewayEndpoint("manual|127.0.0.1|$port", "local", "127.0.0.1", port, null, null, null, false, null, null, 16 or 32 or 64 or 512)
        try {
            runBlocking(Dispatchers.Default) {
                repo.connect(endpoint, JsonObject(mapOf("role" to JsonPrimitive("operator"), "auth" to JsonObject(mapOf("token" to JsonPrimitive("tok"))))), 5000)
            }
            val state = ChatScreenState(vm)
            val target = ChatTarget("main", null, "main", "main", null)
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val idle = object : ActionBlock {
                override fun invoke(): Any = Unit
            }
            val ignore = object : Callback3 {
                override fun invoke(p1: Any?): Any = Unit
            }
            val content: (Any?, Any?) -> Any? = { c, _ ->
                val composer = c as Composer
                val messages = StateUtils.collect(state.messages, composer)
                ComposerBarContent(state, target, pca.b(false), idle, ignore, pca.b("main"), null, true, null, false, pca.b(emptyList<String>()), pca.b(0L))
                    .invoke(composer, 0)
                MessageListContent(0f, false, pca.b(null), pca.b(emptySet<String>()), messages, pca.b(false), pca.b("main"), "main", null, null, state,
                    activity, null, null, null, "", pca.b(false), pca.b(false), state.sessionHost.drafts, target, null, null, pca.b(null), pca.b(null),
                    pca.b(false), null).invoke(composer, 0)
                Unit
            }
            val root = ComposeSetup.setContent(activity, content)
            shadowOf(Looper.getMainLooper()).idle()

            val field = root.semantics().first { it.config.props.containsKey(SemanticsActions.SET_TEXT) }
            @Suppress("UNCHECKED_CAST")
            ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)("hello")
            shadowOf(Looper.getMainLooper()).idle()
            root.semantics().first { it.text() == "Send" }.performClick()
            // The draft is cleared at once; the reply streams in and ends the run.
            await { state.sessionHost.drafts.textFor(target).isEmpty() && repo.chatRuns.value.values.any { it.state == "final" } }
            vm.loadChatHistory(null)
            await { root.semantics().any { it.text().contains("You said: hello (turn 1 in main)") } }
            val texts = root.semantics().map { it.text() }
            assertTrue(texts.toString(), texts.any { it.contains("hello") && !it.contains("You said") })
            assertEquals("", (root.semantics().first { it.config.props.containsKey(SemanticsActions.SET_TEXT) }.text()))
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }
}
