package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.content.Context
import android.content.pm.PackageManager
import android.net.nsd.NsdServiceInfo
import android.os.Looper
import android.view.ViewGroup
import java.net.InetAddress
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import stubs.gateway.GatewayStandIn

// What the tests that drive the app from its start share: the start itself, its root view, typing, and the wait for
// what the gateway answers on other threads while Robolectric's main looper stays paused.

/** Runs the tasks the main looper holds (Robolectric keeps it paused). */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [done] holds, at most 30 s (the suite may run on a loaded machine); gives [done]'s last answer. */
fun waitFor(done: () -> Boolean) = waitFor(30_000, done)

/** [waitFor] for at most [ms]. */
fun waitFor(ms: Long, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + ms
    var held = done()
    while (!held && System.currentTimeMillis() < deadline) {
        idle()
        Thread.sleep(20)
        held = done()
    }
    idle()
    return held
}

/** [waitFor] that fails the test when [done] does not come to hold. */
fun await(done: () -> Boolean) = assertTrue("timed out", waitFor(done))

/** Runs the main looper, its clock too (for delays the code schedules), until [probe] gives a value, at most 30 s. */
fun <T> await(what: String, probe: () -> T?): T {
    val deadline = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        probe()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("no $what")
}

/** The launcher start: MainActivity set up, the main looper run. */
fun startApp(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    return activity
}

/** The start of an app whose onboarding is completed. */
fun startOnboarded(): MainActivity {
    (RuntimeEnvironment.getApplication() as NodeApp).prefs.onboardingCompleted.value = true
    return startApp()
}

/** Starts the app onboarded and opens Settings > Gateway, its manual form shown. */
fun startOnGatewayPage(): MainActivity = startOnboarded().also { activity ->
    val root = activity.root()
    activity.viewModel.requestedTab.value = NavSection.Settings
    await { root.texts().contains("Gateway") }
    root.click("Gateway")
    await { root.texts().contains("Save & Connect") }
}

/** Runs [test] with a gateway stand-in listening on this machine, its shared token [token]; the stand-in shuts down after. */
inline fun withGateway(token: String? = "secret", test: (GatewayStandIn) -> Unit) {
    val gateway = GatewayStandIn(token)
    gateway.start(0)
    try {
        test(gateway)
    } finally {
        gateway.shutdown()
    }
}

/** The onboarded app connected to [gateway] with its shared [token]. */
fun startConnected(gateway: GatewayStandIn, token: String = "secret"): MainActivity {
    val activity = startOnboarded()
    activity.viewModel.connectTo(gateway, token)
    // Connected with the hello's connect generation in the view model too: the pages shown load again with it.
    val vm = activity.viewModel
    await { vm.isGatewayConnected.value == true && vm.connectionPhase.value == ConnectionConnected && vm.connectGeneration.value == vm.currentSession().connectGeneration.value }
    return activity
}

/** The onboarded app on the Chat tab, connected to [gateway] with its shared [token] where one is given. */
fun startInChat(gateway: GatewayStandIn? = null, token: String = "secret"): MainActivity {
    val activity = if (gateway == null) startOnboarded() else startConnected(gateway, token)
    assertTrue(activity.root().semantics().first { it.text() == "Chat" }.performClick())
    idle()
    return activity
}

/** A paired app: onboarding completed, [gateway] saved as the manual gateway, its shared [token] in the node connection's auth. */
fun NodeApp.pairWith(gateway: GatewayStandIn, token: String = "secret") {
    prefs.onboardingCompleted.value = true
    prefs.sharedPreferences.edit().putBoolean("gateway.manual.enabled", true)
        .putString("gateway.manual.host", "127.0.0.1").putInt("gateway.manual.port", gateway.port()).apply()
    obtainRepository(true).views.auth = GatewayAuth(token, null)
}

/** A new process: a new NodeApp over this one's preferences and databases, which the app's contexts hand out from now on. */
fun NodeApp.restart(): NodeApp {
    val second = NodeApp()
    ReflectionHelpers.callInstanceMethod<Any>(second, "attach", ClassParameter.from(Context::class.java, baseContext))
    ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(baseContext, "mPackageInfo"), "mApplication", second)
    RuntimeEnvironment.application = second
    second.onCreate()
    return second
}

/** The compose root MainActivity shows its content in. */
fun MainActivity.root() = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner

/** Waits for the prompt on this activity that asks for [permissions] and answers it, granting all but [denied]. */
fun MainActivity.grant(permissions: List<String>, denied: String? = null) {
    val prompt = await("$permissions prompt") { shadowOf(this).lastRequestedPermission?.takeIf { it.requestedPermissions.toList() == permissions } }
    shadowOf(application).grantPermissions(*permissions.filter { it != denied }.toTypedArray())
    onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
        permissions.map { if (it == denied) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED }.toIntArray())
    // The system's answer also clears the activity's open-prompt flag, which a direct onRequestPermissionsResult leaves set.
    ReflectionHelpers.setField(this, "mHasCurrentPermissionsRequest", false)
}

fun AndroidOwner.texts() = semantics().map { it.text() }

/** The on/off state of a switch row's switch: the switch node listed last before the first node whose text holds [row]. */
fun AndroidOwner.switchStateBefore(row: String): Any? {
    val nodes = semantics()
    return nodes.take(nodes.indexOfFirst { it.text().contains(row) }).last { it.config.get(SemanticsProperties.ROLE) == RoleSpec(2) }
        .config.get(SemanticsProperties.TOGGLEABLE_STATE)
}

/** Waits until the texts on screen satisfy [done]; gives them then. */
fun AndroidOwner.waitUntil(done: (List<String>) -> Boolean): List<String> {
    waitFor { done(texts()) }
    return texts()
}

/** Waits until a text on screen contains [part]; gives the texts then. */
fun AndroidOwner.waitForText(part: String) = waitUntil { texts -> texts.any { it.contains(part) } }

/** Clicks a node on screen whose text or content description is [label] (waiting for one that takes the click), then runs the main looper. */
fun AndroidOwner.click(label: String) =
    assertTrue("$label in ${texts()}", waitFor { semantics().filter { it.text() == label || it.contentDescription() == label }.any { it.performClick() } })

/** Types [text] into the text field [index] on screen (in their order), as the keyboard does. */
fun AndroidOwner.type(text: String, index: Int = 0) {
    val field = semantics().filter { it.config.props.containsKey(SemanticsActions.SET_TEXT) }[index]
    @Suppress("UNCHECKED_CAST")
    ((field.config.props[SemanticsActions.SET_TEXT] as AccessibilityAction).action as (Any?) -> Any?)(text)
    idle()
}

/** Saves the stand-in [gateway] as the manual gateway with [token] and connects to it, as the gateway form does. */
fun NodeViewModel.connectTo(gateway: GatewayStandIn, token: String = "secret") {
    runBlocking { saveGatewayConfig("127.0.0.1", gateway.port().toString(), token, null, false) }
    connect()
}

/** The stand-in gateway listening on this machine at [port], as a manual gateway endpoint. */
fun localEndpoint(port: Int) = GatewayEndpoint("manual|127.0.0.1|$port", "local", "127.0.0.1", port, null, null, null, false, null, null, 16 or 32 or 64 or 512)

/** The connect params of an operator client, with the gateway's shared [token] and the client's [instanceId] where given. */
fun operatorParams(token: String? = null, instanceId: String? = null) = JsonObject(buildMap {
    put("role", JsonPrimitive("operator"))
    if (instanceId != null) put("client", JsonObject(mapOf("instanceId" to JsonPrimitive(instanceId))))
    if (token != null) put("auth", JsonObject(mapOf("token" to JsonPrimitive(token))))
})

/** The platform finds the gateway service [name] and resolves it to 127.0.0.1:[port] (Robolectric's NsdManager finds nothing itself). */
fun NodeViewModel.discover(name: String, port: Int) {
    gatewayDiscovery.listener.onServiceFound(NsdServiceInfo().apply { serviceName = name; serviceType = NsdRegistry.SERVICE_TYPE })
    (gatewayDiscovery.callbacks["$name.local."] as NsdServiceCallback).onServiceUpdated(NsdServiceInfo().apply {
        serviceName = name
        serviceType = NsdRegistry.SERVICE_TYPE
        hostAddresses = listOf(InetAddress.getByName("127.0.0.1"))
        this.port = port
    })
}
