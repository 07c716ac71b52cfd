package unnamed

import ai.openclaw.app.NodeApp
import android.app.Activity
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient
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

/** The nodes and devices screen lists the gateway's pending pairing request; Approve sends the approval to the gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NodeApp::class)
class NodesDevicesScreenTest {
    private fun waitUntil(root: AndroidOwner, done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 30_000
        var texts = root.semantics().map { it.text() }
        while (!done(texts) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            texts = root.semantics().map { it.text() }
        }
        return texts
    }

    private fun params(id: String, token: String?) = JsonObject(buildMap {
        put("role", JsonPrimitive("operator"))
        put("client", JsonObject(mapOf("instanceId" to JsonPrimitive(id))))
        if (token != null) put("auth", JsonObject(mapOf("token" to JsonPrimitive(token))))
    })

    @Test
    fun withoutAGatewayTheScreenSaysToConnectAndRefreshIsOff() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val vm = NodeViewModel(app, SavedStateHandle())
        val content: (Any?, Any?) -> Any? = { c, _ -> NodesDevicesScreen.content(vm, c as Composer, 0); Unit }
        val root = ComposeSetup.setContent(activity, content)
        val texts = waitUntil(root) { t -> t.any { it.contains("Connect the gateway") } }
        assertTrue("$texts", texts.contains("Connect the gateway to load nodes and devices."))
        assertTrue(texts.none { it == "Approve" })
        assertTrue(!root.semantics().first { it.text() == "Refresh" }.performClick())
    }

    @Test
    fun pendingRequestIsListedAndApproveReachesTheGateway() {
        val app = RuntimeEnvironment.getApplication() as NodeApp
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val vm = NodeViewModel(app, SavedStateHandle())
        val gateway = GatewayStandIn("tok")
        val port = gateway.start(0).substringAfterLast(':').trimEnd('/').toInt()
        val repo = vm.currentSession()
        val http = OkHttpClient()
        val phone = ChatRepository(app, CoroutineScope(Dispatchers.Default), http)
        val endpoint = GatewayEndpoint("manual|127.0.0.1|$port", "local", "127.0.0.1", port, null, null, null, false, null, null, 16 or 32 or 64 or 512)
        try {
            runBlocking(Dispatchers.Default) {
                repo.connect(endpoint, params("operator-1", "tok"), 5000)
                assertTrue(runCatching { phone.connect(endpoint, params("phone-2", null), 5000) }.isFailure)
            }
            val content: (Any?, Any?) -> Any? = { c, _ -> NodesDevicesScreen.content(vm, c as Composer, 0); Unit }
            val root = ComposeSetup.setContent(activity, content)
            var texts = waitUntil(root) { t -> t.any { it.contains("Pending: 1") } }
            assertTrue("$texts", texts.any { it.contains("Pending: 1") })
            val pending = gateway.pendingRequestIds()
            assertEquals(1, pending.size)

            assertTrue(root.semantics().first { it.text() == "Approve" }.performClick())
            texts = waitUntil(root) { t -> t.any { it.contains("Pending: 0") } }
            assertTrue("$texts", texts.any { it.contains("Pending: 0") })
            assertTrue(gateway.pendingRequestIds().isEmpty())
        } finally {
            phone.disconnect()
            repo.disconnect()
            gateway.shutdown()
            http.dispatcher.executorService.shutdown()
        }
    }
}
