package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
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
import stubs.gateway.GatewayStandIn

/** The providers & models page: mounted for its settings route, and the connected gateway's providers and models on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class ProvidersPageTest {
    private fun waitFor(root: AndroidOwner, text: String): List<String> {
        val deadline = System.currentTimeMillis() + 30_000
        var texts = root.semantics().map { it.text() }
        while (texts.none { it.contains(text) } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            texts = root.semantics().map { it.text() }
        }
        return texts
    }

    @Test
    fun providersRowOpensThePageWhichShowsTheOfflineNoticeAndGoesBack() {
        (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner
        fun texts() = root.semantics().map { it.text() }
        fun click(text: String) {
            assertTrue("$text in ${texts()}", root.semantics().filter { it.text() == text }.any { it.performClick() })
            shadowOf(Looper.getMainLooper()).idle()
        }

        click("Settings")
        click("Providers & Models")
        assertTrue("${texts()}", texts().containsAll(listOf("Gateway offline", "Connect your Gateway to load provider readiness.")))
        assertFalse(texts().contains("Phone Capabilities"))
        val backs = root.semantics().filter { it.contentDescription() == "Back" }
        assertEquals(1, backs.size)
        backs.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts().contains("Phone Capabilities"))
    }

    @Test
    fun providersAreMergedFromTheProviderViewAndTheModelsAndOrderedByReadiness() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val vm = NodeViewModel(app, SavedStateHandle())
        val gateway = GatewayStandIn("tok")
        // openai: one model unknown, one unavailable -> Unknown; " Hosted " (no models, status " READY ") -> Ready under the
        // summary's name; anthropic: both models unavailable -> Needs attention; local (the stand-in's echo model) -> Ready.
        gateway.addModel(JSONObject().put("id", "gpt-x").put("provider", "openai").put("name", "GPT X"))
        gateway.addModel(JSONObject().put("id", "gpt-y").put("provider", "openai").put("name", "GPT Y").put("available", false))
        gateway.addModel(JSONObject().put("id", "claude-a").put("provider", "anthropic").put("name", "Claude A").put("available", false))
        gateway.addModel(JSONObject().put("id", "claude-b").put("provider", "anthropic").put("name", "Claude B").put("available", false))
        gateway.addProvider(JSONObject().put("id", " Hosted ").put("displayName", "Box Runner").put("profileCount", 1).put("status", " READY "))
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val repo = vm.currentSession()
        val endpoint = GatewayEndpoint("manual|127.0.0.1|$port", "local", "127.0.0.1", port, null, null, null, false, null, null, 16 or 32 or 64 or 512)
        try {
            runBlocking(Dispatchers.Default) {
                repo.connect(endpoint, JsonObject(mapOf("role" to JsonPrimitive("operator"), "auth" to JsonObject(mapOf("token" to JsonPrimitive("tok"))))), 5000)
            }
            val content: (Any?, Any?) -> Any? = { c, _ ->
                StatusComposablesKt.ServiceSection(vm, object : ActionCallback { override fun invoke(): Any = Unit }, c as Composer, 0)
                Unit
            }
            val root = ComposeSetup.setContent(activity, content)
            val texts = waitFor(root, "Claude B")
            assertTrue("$texts", texts.containsAll(listOf("Providers and configured models", "Box Runner", "OpenAI", "Anthropic", "GPT X", "GPT Y")))
            assertTrue("$texts", texts.containsAll(listOf("2 Ready", "1 Needs attention", "1 Unknown", "5 configured models", "No configured models")))
            // Rows: ready first, then needs attention, then unknown; each provider's models follow it.
            val order = listOf("Box Runner", "Local", "Echo", "Anthropic", "Claude A", "Claude B", "OpenAI", "GPT X", "GPT Y").map { texts.indexOf(it) }
            assertEquals("$texts", order.sorted(), order)
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }
}
