package ai.openclaw.app

import android.os.Looper
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer
import stubs.gateway.GatewayStandIn
import unnamed.AccessibilityAction
import unnamed.AndroidOwner
import unnamed.GatewayEndpoint
import unnamed.GatewayRequestException
import unnamed.SemanticsActions

/** Settings -> Voice shows the voice page; a wake phrase added there and saved reaches the gateway and comes back as the setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class VoicePageTest {
    @Test
    fun voicePageShowsAndSavesWakeWords() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        app.prefs.onboardingCompleted.value = true
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true)
        val gateway = GatewayStandIn(null)
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val repo = activity.viewModel.currentSession()
        try {
            val endpoint = GatewayEndpoint("manual|127.0.0.1|$port", "local", "127.0.0.1", port, null, null, null, false, null, null, 16 or 32 or 64 or 512)
            val params = JsonObject(mapOf("role" to JsonPrimitive("operator"), "client" to JsonObject(mapOf("instanceId" to JsonPrimitive("phone-page")))))
            runBlocking(Dispatchers.Default) {
                val refused = runCatching { repo.connect(endpoint, params, 5000) }.exceptionOrNull() as GatewayRequestException
                assertTrue(gateway.approve(refused.error.details!!.jsonObject["requestId"]!!.jsonPrimitive.content))
                repo.connect(endpoint, params, 5000)
            }
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner
            fun texts() = root.semantics().map { it.text() }
            fun click(text: String) {
                assertTrue("$text in ${texts()}", root.semantics().filter { it.text() == text }.any { it.performClick() })
                shadowOf(Looper.getMainLooper()).idle()
            }

            click("Settings")
            // The settings row, not the Voice tab.
            assertTrue(root.semantics().last { it.text() == "Voice" }.performClick())
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("${texts()}", texts().containsAll(listOf("Voice Wake", "Wake words", "Save wake words")))

            click("Add wake phrase")
            val field = root.semantics().first { it.config.props.containsKey(SemanticsActions.SET_TEXT) }
            @Suppress("UNCHECKED_CAST")
            ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)("Hey Claw")
            shadowOf(Looper.getMainLooper()).idle()
            click("Save wake words")
            val deadline = System.currentTimeMillis() + 30_000
            while (!texts().contains("Wake words saved") && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue("${texts()}", texts().contains("Wake words saved"))
            assertEquals(listOf("Hey Claw"), app.prefs.voiceWakeWords.value)
        } finally {
            repo.disconnect()
            gateway.shutdown()
        }
    }
}
