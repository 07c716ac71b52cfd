package unnamed

import ai.openclaw.app.MainActivity
import ai.openclaw.app.NodeApp
import android.os.Looper
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient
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

/** Job 10 from the app's start (settings route Nodes & Devices): offline it says to connect; connected another device's pairing request is listed and Approve reaches the gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class NodesDevicesPageTest {
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pendingRequestIsListedAndApproveReachesTheGateway() {
        val gateway = GatewayStandIn("secret")
        gateway.start(0)
        val http = OkHttpClient()
        val other = ChatRepository(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.Default), http)
        try {
            val app = RuntimeEnvironment.getApplication() as NodeApp
            app.prefs.onboardingCompleted.value = true
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as AndroidOwner
            fun texts() = root.semantics().map { it.text() }
            val vm = activity.viewModel
            vm.pendingNavigation.value = NavigationRoute.NodesDevices
            vm.requestedTab.value = NavSection.Settings
            // Offline the page says to connect and Refresh does nothing.
            waitFor { texts().contains("Connect the gateway to load nodes and devices.") }
            assertTrue("${texts()}", texts().contains("Connect the gateway to load nodes and devices.") && texts().none { it == "Approve" })
            assertFalse(root.semantics().first { it.text() == "Refresh" }.performClick())

            kotlinx.coroutines.runBlocking { vm.saveGatewayConfig("127.0.0.1", gateway.port().toString(), "secret", null, false) }
            vm.connect()
            waitFor { vm.isGatewayConnected.value == true }
            // An unpaired device asks to pair: the gateway holds its request.
            val endpoint = GatewayEndpoint("manual|127.0.0.1|${gateway.port()}", "local", "127.0.0.1", gateway.port(), null, null, null, false, null, null, 16 or 32 or 64 or 512)
            val params = JsonObject(mapOf("role" to JsonPrimitive("operator"), "client" to JsonObject(mapOf("instanceId" to JsonPrimitive("phone-2")))))
            assertTrue(runCatching { kotlinx.coroutines.runBlocking(Dispatchers.Default) { other.connect(endpoint, params, 5000) } }.isFailure)

            waitFor { root.semantics().any { it.text() == "Refresh" && it.performClick() } }
            waitFor { texts().any { it.contains("Pending: 1") } }
            assertTrue("${texts()}", texts().any { it.contains("Pending: 1") })
            assertTrue(root.semantics().first { it.text() == "Approve" }.performClick())
            waitFor { gateway.pendingRequestIds().isEmpty() && texts().any { it.contains("Pending: 0") } }
            assertTrue("${texts()}", texts().any { it.contains("Pending: 0") })
            assertTrue(gateway.pendingRequestIds().isEmpty())
        } finally {
            other.disconnect()
            gateway.shutdown()
            http.dispatcher.executorService.shutdown()
        }
    }
}
