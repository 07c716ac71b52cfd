package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.os.Looper
import android.view.ViewGroup
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayStandIn

// What the tests that drive the app from its start share: the start itself, its root view, typing, and the wait for
// what the gateway answers on other threads while Robolectric's main looper stays paused.

/** Runs the main looper until [done] holds, at most 30 s (the suite may run on a loaded machine); gives [done]'s last answer. */
fun waitFor(done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 30_000
    var held = done()
    while (!held && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
        held = done()
    }
    shadowOf(Looper.getMainLooper()).idle()
    return held
}

/** The launcher start: MainActivity set up, the main looper run. */
fun startApp(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** The start of an app whose onboarding is completed. */
fun startOnboarded(): MainActivity {
    (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
    return startApp()
}

/** The compose root MainActivity shows its content in. */
fun MainActivity.root() = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner

fun AndroidOwner.texts() = semantics().map { it.text() }

/** Waits until a text on screen contains [part]; gives the texts then. */
fun AndroidOwner.waitForText(part: String): List<String> {
    waitFor { texts().any { it.contains(part) } }
    return texts()
}

/** Types [text] into the text field [index] on screen (in their order), as the keyboard does. */
fun AndroidOwner.type(text: String, index: Int = 0) {
    val field = semantics().filter { it.config.props.containsKey(SemanticsActions.SET_TEXT) }[index]
    @Suppress("UNCHECKED_CAST")
    ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)(text)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Saves the stand-in [gateway] as the manual gateway with [token] and connects to it, as the gateway form does. */
fun NodeViewModel.connectTo(gateway: GatewayStandIn, token: String = "secret") {
    runBlocking { saveGatewayConfig("127.0.0.1", gateway.port().toString(), token, null, false) }
    connect()
}
